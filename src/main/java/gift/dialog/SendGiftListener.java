/*
 * Sends the selected gift to the chosen user through the fragment's presenter, taking gift id,
 * price, target and typed message from fragment state.
 */
package gift.dialog;

import android.view.View;
import android.widget.Toast;

import gift.GiftPresenter;
import app.network.api.UserSession;

public class SendGiftListener implements View.OnClickListener {
    public final GiftDialogFragment fragment;

    public SendGiftListener(GiftDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A giftId of 0, as before any gift is picked, shows a toast and leaves the dialog open.
        if (fragment.giftId == 0) {
            Toast.makeText(fragment.getContext(), "请选择礼物", Toast.LENGTH_SHORT).show();
        } else {
            //调用礼物请求
            fragment.dialog.dismiss();
            String uid = UserSession.getInstance().getUid();
            String target_yx_id = fragment.targetUserId;
            // The order id and the eighth argument are sent empty, and the type is fixed at "2".
            String order_id = "";
            String type = "2";
            String gift_id = "" + fragment.giftId;
            String send_price = fragment.giftPrice;
            String message = fragment.messageEdit.getText().toString();
            String target_uid = fragment.targetUserId;
            ((GiftPresenter) fragment.contractView).sendGift(uid, target_yx_id, order_id, gift_id, send_price, message, type, "", target_uid);
        }

    }
}
