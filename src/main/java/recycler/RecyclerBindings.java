/*
 * Connects a RecyclerView to a list of view models through one adapter kept on the view. bindItems
 * reuses the view's BindingListAdapter when it has one, so binding again only swaps its selector,
 * callbacks and list. Otherwise it installs a new adapter and registers that adapter for the
 * view's attach and detach. setItems moves listCallback from the old ObservableList to the new
 * one, and the attach hooks add or remove it as the view comes and goes. Each row's view type is
 * the layout id from the selector, and onCreateViewHolder inflates that id directly.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import popup.PopupCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import adapter.BindingCustomization;

/**
 * The binding adapter that shows a list in a RecyclerView: each entry is inflated with the layout
 * its LayoutSelector picks and gets the entry as its variable "vm" (BR id 5). An ObservableList
 * keeps the rows in step with its changes. When the last entry is shown, the paging callback and
 * the load-more consumer (given true) are told.
 */
public final class RecyclerBindings {
    static final int BR_VM = 5;

    private RecyclerBindings() {
    }

    public static void bindItems(RecyclerView view, List<Object> items, LayoutSelector<Object> selector,
                                 BindingCustomization customization, PagingCallback paging,
                                 PopupCallback<Boolean> loadMore) {
        BindingListAdapter adapter;
        // Reusing the adapter keeps a single attach listener registered for the view, however
        // often the binding runs.
        if (view.getAdapter() instanceof BindingListAdapter) {
            adapter = (BindingListAdapter) view.getAdapter();
        } else {
            adapter = new BindingListAdapter();
            view.setAdapter(adapter);
            view.addOnAttachStateChangeListener(adapter);
        }
        adapter.selector = selector;
        adapter.customization = customization;
        adapter.paging = paging;
        adapter.loadMore = loadMore;
        // getItemViewType would fail without a selector, so with no selector, or no items, the
        // view shows an empty list instead.
        adapter.setItems(items == null || selector == null ? Collections.emptyList() : items);
    }

    static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class BindingListAdapter extends RecyclerView.Adapter<BindingHolder> implements View.OnAttachStateChangeListener {
        List<Object> items = Collections.emptyList();
        LayoutSelector<Object> selector;
        BindingCustomization customization;
        PagingCallback paging;
        PopupCallback<Boolean> loadMore;

        /**
         * Changed, inserted and removed ranges are passed on as ranges, so only those rows update.
         * A move, which may cover several rows, is shown as a full refresh.
         */
        final ObservableList.OnListChangedCallback<ObservableList<Object>> listCallback =
                new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                    @Override
                    public void onChanged(ObservableList<Object> sender) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                        notifyItemRangeChanged(start, count);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                        notifyItemRangeInserted(start, count);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                        notifyItemRangeRemoved(start, count);
                    }
                };

        @SuppressWarnings("unchecked")
        void setItems(List<Object> newItems) {
            // When the same list is handed in again, it keeps its one callback registration and is
            // only redrawn.
            if (items == newItems) {
                notifyDataSetChanged();
                return;
            }
            // The old list is unhooked first, or its later changes would still notify this adapter
            // after it shows another list.
            if (items instanceof ObservableList) {
                ((ObservableList<Object>) items).removeOnListChangedCallback(listCallback);
            }
            items = newItems;
            if (newItems instanceof ObservableList) {
                ((ObservableList<Object>) newItems).addOnListChangedCallback(listCallback);
            }
            notifyDataSetChanged();
        }

        /** Back on screen, the list is followed again, and changes made while it was away are shown. */
        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(@NonNull View view) {
            if (items instanceof ObservableList) {
                ((ObservableList<Object>) items).addOnListChangedCallback(listCallback);
                notifyDataSetChanged();
            }
        }

        /** Off screen (its screen closed or rotated), the list, which may live on, lets go of this adapter. */
        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(@NonNull View view) {
            if (items instanceof ObservableList) {
                ((ObservableList<Object>) items).removeOnListChangedCallback(listCallback);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The selector returns a layout id, used as the view type. Rows with equal layouts
            // therefore share recycled holders, and onCreateViewHolder receives that id to
            // inflate.
            return selector.layoutFor(items.get(position));
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
            // attachToParent is false because RecyclerView adds the row view itself.
            return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
            // The order is: set vm, let the customization adjust the binding, then
            // executePendingBindings. The row then shows its values now, not on a later frame.
            holder.binding.setVariable(BR_VM, items.get(position));
            if (customization != null) {
                customization.bind(holder.binding, items, position);
            }
            holder.binding.executePendingBindings();
            // Example: with 20 items, binding position 19 posts onLastShown. This happens again
            // each time that row is rebound, for instance after notifyDataSetChanged. An empty
            // list binds no row, so it never fires.
            if (position == items.size() - 1) {
                // Posted, so a page that arrives at once does not change the list while it lays out.
                holder.itemView.post(this::onLastShown);
            }
        }

        /**
         * Either callback may be null. Each one that is set is told, paging first.
         */
        void onLastShown() {
            if (paging != null) {
                paging.onLoadMore();
            }
            if (loadMore != null) {
                loadMore.accept(true);
            }
        }

        @Override
        public void onViewRecycled(@NonNull BindingHolder holder) {
            if (customization != null) {
                customization.onDetach(holder.binding);
            }
        }
    }
}
