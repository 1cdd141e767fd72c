/*
 * Returns a layout resource id, which RecyclerBindings both inflates and uses as the view type.
 */
package recycler;

/**
 * Picks the item layout for each entry of a bound list.
 */
public interface LayoutSelector<T> {
    int layoutFor(T item);
}
