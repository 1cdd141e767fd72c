/*
 * Routes a click on a call record's call button to the adapter's callListener, looked up at click
 * time so a listener set after binding still works; a null listener makes the click do nothing.
 */
package app.adapter;

import android.view.View;

public class CallButtonClickListener implements View.OnClickListener {
    public final CallRecordAdapter adapter;

    public CallButtonClickListener(CallRecordAdapter callRecordAdapter) {
        this.adapter = callRecordAdapter;
    }

    @Override
    public void onClick(View v) {
        CallRecordAdapter.CallButtonListener callButtonListener = this.adapter.callListener;
        if (callButtonListener != null) {
            callButtonListener.onCallClick(v, ((Integer) v.getTag()).intValue());
        }
    }
}
