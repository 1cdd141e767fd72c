/*
 * Holds a dialog field and a Views holder created with the fragment, whose hintView starts as
 * null.
 */
package xi;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The payment method page; its hint leads to the wallet. */
public class PaymentFragment extends Fragment {
    public Dialog dialog;
    public final Views binding = new Views();

    public static final class Views {
        public View hintView;
    }
}
