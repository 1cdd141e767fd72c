/*
 * Passes a click to the FansAdapter's listener with the position read from the view's tag, which
 * must hold an Integer; nothing happens without a listener.
 */
package app.adapter;

import android.view.View;

import adapter.FansAdapter;

public class ItemClickListener implements View.OnClickListener {
    public final FansAdapter owner;

    public ItemClickListener(FansAdapter o) {
        this.owner = o;
    }

    @Override
    public void onClick(View view) {
        FansAdapter.OnItemClickListener listener = owner.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(view, (Integer) view.getTag());
        }
    }
}
