/*
 * Hands a row click to GenericAdapter's listener, fetched when the click happens, with the
 * position taken from the view's Integer tag. A missing tag throws NullPointerException, and a
 * null listener skips the call.
 */
package app.adapter;

import android.view.View;

public class GenericItemClickListener implements View.OnClickListener {
    public final GenericAdapter adapter;

    public GenericItemClickListener(GenericAdapter genericAdapter) {
        this.adapter = genericAdapter;
    }

    @Override
    public void onClick(View v) {
        GenericAdapter.GenericItemClickCallback genericItemClickCallback = this.adapter.listener;
        if (genericItemClickCallback != null) {
            genericItemClickCallback.onItemClick(v, ((Integer) v.getTag()).intValue());
        }
    }
}
