/*
 * Each handler carries one Callback and a source id fixed at construction. Every swipe refresh
 * calls the callback with that id, so one binding can serve several refresh expressions and tell
 * them apart.
 */
package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The refresh listener the data binding processor generates for a layout's onRefresh expression:
 * it hands each swipe to its binding with the id of the expression.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    final Callback mListener;
    final int mSourceId;

    public RefreshHandler(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Callback {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
