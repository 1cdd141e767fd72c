/*
 * Handles a tap on an image row by either showing a full-screen popup over the owning
 * ContactDialog or opening ImageActivity with the tapped image. It repeats ImageAdapter's tag
 * check: users whose tags contain "1" get the popup, and all others get the activity. The
 * adapter's listener must be a ContactDialog.ContactDialogClickListener, whose owner supplies the
 * context, the popup fields and the image list.
 */
package app.adapter;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentanex.social.activity.ImageActivity;
import com.zentanex.social.bat.R;

import app.network.api.UserSession;
import app.profile.intro.ContactDialog;
import app.profile.intro.ContactDialogDismissListener;
import app.profile.intro.ContactDialogVipListener;

public class ImageItemClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;

    public ImageItemClickListener(ImageAdapter imageAdapter) {
        this.adapter = imageAdapter;
    }

    @Override
    public void onClick(View v) {
        ImageAdapter.OnImageClickListener onImageClickListener = this.adapter.listener;
        if (onImageClickListener != null) {
            int intValue = ((Integer) v.getTag()).intValue();
            ContactDialog.ContactDialogClickListener contactDialogClickListener = (ContactDialog.ContactDialogClickListener) onImageClickListener;
            if (UserSession.getUser().getTags().contains("1")) {
                // Show the VIP popup instead of opening the image
                ContactDialog contactDialog = contactDialogClickListener.owner;
                int flag = ContactDialog.dialogFlag;
                View inflate = LayoutInflater.from(contactDialog.getContext()).inflate(R.layout.kai_vip_item, null);
                // Each tap inflates a new view and overwrites vipView, kaiButton, kaiLayout and
                // popupWindow on the dialog, so the dismiss and VIP listeners act on the newest
                // popup.
                contactDialog.vipView = inflate;
                contactDialog.kaiButton = (TextView) inflate.findViewById(R.id.mKai_liji);
                contactDialog.kaiLayout = (RelativeLayout) contactDialog.vipView.findViewById(R.id.mKai_wai);
                // A width and height of -1 are MATCH_PARENT, so the popup fills the anchor's
                // window; the false here leaves it unfocusable until setFocusable below.
                contactDialog.popupWindow = new PopupWindow(contactDialog.vipView, -1, -1, false);
                com.google.android.exoplayer2.ui.h_2.a(0, contactDialog.popupWindow);
                contactDialog.popupWindow.setOutsideTouchable(false);
                contactDialog.popupWindow.setTouchable(true);
                contactDialog.popupWindow.setFocusable(true);
                contactDialog.kaiLayout.setOnClickListener(new ContactDialogDismissListener(contactDialog));
                contactDialog.kaiButton.setOnClickListener(new ContactDialogVipListener(contactDialog));
                ContactDialog contactDialog2 = contactDialogClickListener.owner;
                // The anchor only supplies the window token.
                contactDialog2.popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                // Returning here means the popup and the image activity never both open.
                return;
            }
            Intent intent = new Intent(contactDialogClickListener.owner.getContext(), ImageActivity.class);
            // The position indexes the owner's images list, not the adapter's, so both lists must
            // hold the same items in the same order; otherwise the wrong image opens or get throws
            // IndexOutOfBoundsException.
            intent.putExtra("image", contactDialogClickListener.owner.images.get(intValue));
            contactDialogClickListener.owner.startActivity(intent);
        }
    }
}
