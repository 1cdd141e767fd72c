package app.adapter;

import android.view.View;

/**
 * Forwards row clicks to the owner's listener, using the position stored in the view tag; nothing
 * happens when no listener is set.
 */
public class ItemClickListener implements View.OnClickListener {
    public final ItemListAdapter owner;

    public ItemClickListener(ItemListAdapter o) {
        this.owner = o;
    }

    @Override
    public void onClick(View view) {
        ItemListAdapter.OnItemClickListener listener = owner.itemClickListener;
        if (listener != null) {
            // The tag must have been set to an Integer at bind time, or this cast fails.
            listener.onItemClick(view, (Integer) view.getTag());
        }
    }
}
