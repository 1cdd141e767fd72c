/*
 * Closes the gift dialog and then opens the wallet screen, started from the fragment with its
 * context.
 */
package gift.dialog;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.activity.wallet.MymoneyActivity;

public class OpenWalletListener implements View.OnClickListener {
    public final GiftDialogFragment fragment;

    public OpenWalletListener(GiftDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog does not stay on screen behind the wallet.
        fragment.dialog.dismiss();
        Intent intent = new Intent(fragment.getContext(), MymoneyActivity.class);
        fragment.startActivity(intent);
    }
}
