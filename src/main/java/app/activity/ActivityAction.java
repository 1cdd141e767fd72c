/*
 * Runnable that finishes one of two screens, depending on which constructor built it. For a report
 * screen it clears loading, shows a toast and finishes. For a match screen it shows a toast and
 * finishes when the matched user id is empty or is the signed-in account; otherwise it finishes
 * and opens a peer-to-peer chat with that user.
 */
package app.activity;

import android.text.TextUtils;

import app.network.api.UserSession;
import app.util2.ToastUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.zentanex.social.bat.activity.MatchActivity;
import com.zentanex.social.video.main.me.settings.report.ReportActivity;

import checks.NullChecks;

public final class ActivityAction implements Runnable {
    /**
     * Set only by the constructors: 0 for report and 1 for match. run treats any value other than
     * 0 as the match case, so target must then be a MatchActivity or the cast throws.
     */
    public final int kind;

    /** The target. */
    public final Object target;

    public ActivityAction(MatchActivity matchActivity) {
        this.kind = 1;
        this.target = matchActivity;
    }

    public ActivityAction(ReportActivity reportActivity) {
        this.kind = 0;
        this.target = reportActivity;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ReportActivity reportActivity = (ReportActivity) this.target;
                int i = ReportActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(reportActivity, "this$0");
                // Loading is turned off before the toast is shown and the screen finishes.
                reportActivity.setLoading(false);
                ToastUtils.show("\u4e3e\u62a5\u6210\u529f");
                reportActivity.finish();
                return;
            default:
                MatchActivity matchActivity = (MatchActivity) this.target;
                int flag = MatchActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(matchActivity, "this$0");
                // The empty-id case and the own-account case end the same way, so matching oneself
                // is handled like finding no match.
                if (TextUtils.isEmpty(matchActivity.userId)) {
                    ToastUtils.show(matchActivity, "\u672a\u5339\u914d\u5230\u6709\u7f18\u4eba\uff01", 0);
                    matchActivity.finish();
                    return;
                } else if (NullChecks.areEqual(UserSession.getInstance().getAccountId(), matchActivity.userId)) {
                    ToastUtils.show(matchActivity, "\u672a\u5339\u914d\u5230\u6709\u7f18\u4eba\uff01", 0);
                    matchActivity.finish();
                    return;
                } else {
                    matchActivity.finish();
                    // finish runs first, and then the chat opens with the finishing activity as
                    // context and its userId as the peer.
                    NimUIKit.startP2PSession(matchActivity, matchActivity.userId, "1");
                    return;
                }
        }
    }
}
