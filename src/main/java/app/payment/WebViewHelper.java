/*
 * Holds the context given at construction; the field is final and never replaced.
 */
package app.payment;

import android.content.Context;

/** The payment page's helper: the context its messages show in. */
public class WebViewHelper {
    public final Context context;

    public WebViewHelper(Context context) {
        this.context = context;
    }
}
