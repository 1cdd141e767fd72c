/*
 * Marks a tapped gift as selected and copies its id and price onto the fragment for the send step.
 */
package gift.dialog;

import android.util.Log;
import android.view.View;

import app.adapter.GiftListAdapter;

public class GiftSelectListener implements GiftListAdapter.OnGiftClickListener {
    public final GiftDialogFragment fragment;

    public GiftSelectListener(GiftDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.adapter.selectedPosition = position;
        // A full refresh lets the previously selected item redraw as well as the new one.
        fragment.adapter.notifyDataSetChanged();
        fragment.giftId = fragment.gifts.get(position).getId();
        fragment.giftPrice = fragment.gifts.get(position).getPrice();
        Log.e("gift", "选中" + position);
        fragment.selectedPosition = position;
    }
}
