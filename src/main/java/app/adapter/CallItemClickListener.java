/*
 * Does the same for a tap on the whole row: the Integer tag set during binding becomes the
 * position handed to itemListener, and a null listener drops the click.
 */
package app.adapter;

import android.view.View;

public class CallItemClickListener implements View.OnClickListener {
    public final CallRecordAdapter adapter;

    public CallItemClickListener(CallRecordAdapter callRecordAdapter) {
        this.adapter = callRecordAdapter;
    }

    @Override
    public void onClick(View v) {
        CallRecordAdapter.ItemClickListener itemClickListener = this.adapter.itemListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, ((Integer) v.getTag()).intValue());
        }
    }
}
