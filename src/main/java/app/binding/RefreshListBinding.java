/*
 * Binds a swipe-to-refresh layout and its RecyclerView to an ItemActions model. The model's
 * refreshing flag drives the spinner, and its item list and layout selector feed
 * RecyclerBindings.bindItems. Changes to these two observables come in through onFieldChange as
 * dirty bits. A swipe reaches _internalCallbackOnRefresh through refreshListener and calls refresh
 * on the current model.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import recycler.LayoutSelector;
import recycler.RecyclerBindings;
import callback.RefreshHandler;
import item.ItemActions;

public class RefreshListBinding extends BindingBase implements RefreshHandler.Callback {
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped views. The RecyclerView at slot 1 goes to the parent class.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * A RefreshHandler that calls back with id 1. It is attached on a full rebind.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public RefreshListBinding(DataBindingComponent viewDataBinding, View view) {
        this(viewDataBinding, view, ViewDataBinding.mapBindings(viewDataBinding, view, 2, null, null));
    }

    private RefreshListBinding(DataBindingComponent viewDataBinding, View view, Object[] bindings) {
        // A count of 2 reserves registration slot 0 for refreshing and slot 1 for items.
        super(viewDataBinding, view, 2, (RecyclerView) bindings[1]);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        // Created before invalidateAll so the scheduled full rebind attaches a non-null listener.
        this.refreshListener = new RefreshHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnRefresh(int i) {
        ItemActions itemActions = this.viewModel;
        if ((itemActions != null ? 1 : 0) != 0) {
            itemActions.refresh();
        }
    }

    @Override
    public void setViewModel(ItemActions itemActions) {
        this.viewModel = itemActions;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying then zeroing under the lock keeps changes that arrive during the pass for the
        // next rebind.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemActions itemActions = this.viewModel;
        boolean isRefreshing = false;
        ObservableBoolean refreshing = null;
        LayoutSelector<Object> layoutSelector;
        androidx.databinding.ObservableList<Object> items;
        // bit 0: refreshing state, bit 1: item list, bit 2: view state, bit 3: full rebind
        if ((15 & flags) != 0) {
            // A mask of 14 is items (2), the model (4) and a full rebind (8). layoutSelector is
            // read alongside items but has no registration, so a new selector alone is only picked
            // up when one of those bits is set.
            if ((flags & 14) != 0) {
                if (itemActions != null) {
                    layoutSelector = itemActions.layoutSelector;
                    items = itemActions.items;
                } else {
                    items = null;
                    layoutSelector = null;
                }
                updateRegistration(1, items);
            } else {
                items = null;
                layoutSelector = null;
            }
            // A mask of 13 is refreshing (1), the model (4) and a full rebind (8). For example,
            // flags 1 re-reads only the spinner state. A null model leaves isRefreshing false, so
            // the spinner is turned off.
            if ((flags & 13) != 0) {
                if (itemActions != null) {
                    refreshing = itemActions.refreshing;
                }
                updateRegistration(0, refreshing);
                if (refreshing != null) {
                    isRefreshing = refreshing.get();
                }
            }
        } else {
            items = null;
            layoutSelector = null;
        }
        if ((flags & 8) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 13) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        if ((flags & 14) != 0) {
            RecyclerBindings.bindItems(this.recyclerView, items, layoutSelector, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies masks 13 and 14, so a full rebind also rebinds the spinner and
            // the list.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            androidx.databinding.ObservableList<?> items = (androidx.databinding.ObservableList<?>) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
            return changed;
        }
        ObservableBoolean refreshing = (ObservableBoolean) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            changed = true;
        }
        return changed;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5 is accepted and must hold an ItemActions. Other ids return false.
        if (5 != i) {
            return false;
        }
        setViewModel((ItemActions) obj);
        return true;
    }
}
