/*
 * Each listener carries one ClickCallback and a source id fixed at construction. Every click calls
 * the callback with that id and the clicked view, so one binding can serve all its click
 * expressions and tell them apart.
 */
package callback;

import android.view.View;

/**
 * The click listener the data binding processor generates for a layout's click expressions: it
 * hands each click to its binding with the id of the expression that registered it.
 */
public final class ClickListeners implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListeners(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
