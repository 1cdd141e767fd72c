/*
 * Taps do anything only when the adapter's listener is a VipPromptDialog.VipPromptClickListener,
 * whose owner shows the popup and starts the player; with any other listener they do nothing. The
 * popup is stored in owner.dialog, and both of its buttons get handlers built on owner.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.zentanex.social.bat.R;

import app.network.api.UserSession;
import app.profile.intro.VipPromptDialog;
import app.profile.intro.VipPromptDismissListener;
import app.profile.intro.VipPromptVipListener;

/**
 * Handles taps on a video cover: in cover mode "1" (covers blurred) it opens the VIP popup,
 * otherwise it plays the video. The position comes from the cell's tag.
 */
public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;

    public VideoItemClickListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (!(adapter.listener instanceof VipPromptDialog.VipPromptClickListener)) return;
        VipPromptDialog owner = ((VipPromptDialog.VipPromptClickListener) adapter.listener).owner;
        // The check is contains, not equals, so any cover mode containing "1", such as "1" or
        // "01", takes the popup path.
        if (UserSession.getInstance().getCoverMode().contains("1")) {
            View popup = LayoutInflater.from(owner.getContext()).inflate(R.layout.kai_vip_item, null);
            // -1 is MATCH_PARENT in both directions, and focusable true lets the window take
            // touches and the back key.
            owner.dialog = new PopupWindow(popup, -1, -1, true);
            com.google.android.exoplayer2.ui.h_2.a(0, owner.dialog);
            popup.findViewById(R.id.mKai_wai).setOnClickListener(new VipPromptDismissListener(owner));
            popup.findViewById(R.id.mKai_liji).setOnClickListener(new VipPromptVipListener(owner));
            owner.dialog.showAtLocation(v, Gravity.CENTER, 0, 0);
            return;
        }
        String url = adapter.videos.get((Integer) v.getTag()).getUrl();
        owner.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
    }
}
