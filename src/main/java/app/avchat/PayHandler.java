/*
 * Only context is required. price, goodsId and subject start null and are filled in through the
 * public fields.
 */
package app.avchat;

import android.content.Context;

/** A pay prompt: its context and the goods it would buy. */
public class PayHandler {
    public final Context context;
    public String price;
    public String goodsId;
    public String subject;

    public PayHandler(Context context) {
        this.context = context;
    }
}
