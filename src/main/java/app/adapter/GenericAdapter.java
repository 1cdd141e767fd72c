/*
 * listener starts null and this class never sets it; it is public so that it can be assigned from
 * outside.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows report taps with their position, through GenericItemClickListener. */
public abstract class GenericAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public GenericItemClickCallback listener;

    public interface GenericItemClickCallback {
        void onItemClick(View view, int position);
    }
}
