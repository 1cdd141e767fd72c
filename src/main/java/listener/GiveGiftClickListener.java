/*
 * Checks the count, closes the gift popup and then sends the chosen gift through the activity's
 * GiftPresenter.
 */
package listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.bean.GiftsAttachmentBean;
import com.zentanex.social.activity.start.NewDetailsActivity;

import app.network.api.UserSession;
import gift.GiftPresenter;

/** Sends the selected gift, as many as the count box says, to the user of the detail screen. */
public class GiveGiftClickListener implements View.OnClickListener {
    public final NewDetailsActivity activity;

    public GiveGiftClickListener(NewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String count = activity.giftEdit.getText().toString().trim();
        // isDigitsOnly is true for an empty string, which is why isEmpty is also checked. "0"
        // fails the < 1 test, "3" passes, and "-1" and "2a" fail as non-digits.
        if (activity.gifts.isEmpty() || !TextUtils.isDigitsOnly(count) || count.isEmpty() || Integer.parseInt(count) < 1) {
            Toast.makeText(activity, "请选择礼物和数量", Toast.LENGTH_SHORT).show();
            return;
        }
        // The popup closes before the request starts, whatever the result.
        activity.giftPopup.dismiss();
        // Uses the position that GiftItemClickListener stored last.
        GiftsAttachmentBean gift = activity.gifts.get(activity.giftIndex);
        ((GiftPresenter) activity.giftContract).sendGift(UserSession.getInstance().getUserId(), activity.accid, "",
                String.valueOf(gift.getId()), gift.getPrice(), "", "2", count, activity.userId);
    }
}
