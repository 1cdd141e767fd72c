/*
 * A single callback, which RecyclerBindings calls after the last row is bound.
 */
package recycler;

/**
 * Told when a bound list shows its last entry, so that the next page can be loaded.
 */
public interface PagingCallback {
    void onLoadMore();
}
