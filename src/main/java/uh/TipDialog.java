/*
 * A plain Dialog on the given context, with no content set here.
 */
package uh;

import android.app.Dialog;
import android.content.Context;

/** A dialog with a tip. */
public class TipDialog extends Dialog {
    public TipDialog(Context context) {
        super(context);
    }
}
