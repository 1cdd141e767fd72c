package gift.dialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

/** The gift picker; its low-balance prompts lead to the wallet. */
public class GiftDialogFragment extends DialogFragment {
    public Dialog dialog;
    public Dialog rechargeDialog;
}
