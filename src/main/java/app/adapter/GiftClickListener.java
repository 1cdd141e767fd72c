/*
 * Forwards a click on a gift row to whatever OnGiftClickListener the adapter holds at click time,
 * passing the position captured at bind, and does nothing when none is set.
 */
package app.adapter;

import android.view.View;

public class GiftClickListener implements View.OnClickListener {
    public final GiftListAdapter adapter;
    public final int position;

    public GiftClickListener(GiftListAdapter a, int p) {
        this.adapter = a;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        GiftListAdapter.OnGiftClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
