/*
 * Stores the tapped gift position on the detail screen and redraws the list to highlight it.
 */
package listener;

import android.view.View;

import com.zentanex.social.activity.start.NewDetailsActivity;

import app.adapter.GiftListAdapter;

/** Selects the tapped gift in the detail screen's gift popup. */
public class GiftItemClickListener implements GiftListAdapter.OnGiftClickListener {
    public final NewDetailsActivity activity;

    public GiftItemClickListener(NewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // giftIndex is the value GiveGiftClickListener later sends.
        activity.giftIndex = pos;
        activity.giftAdapter.selectedPosition = pos;
        // Rebinds every row so the old highlight clears.
        activity.giftAdapter.notifyDataSetChanged();
    }
}
