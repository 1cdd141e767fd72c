/*
 * Binds a swipe-to-refresh list to a ListViewModel. setViewModel stores the model, and
 * executeBindings registers the model's refreshing flag and item list as observed local fields 0
 * and 1; their change callbacks set dirty bits that trigger another pass. Each pass updates only
 * the parts whose bits are set: items and the layout selector go to RecyclerBindings.bindItems,
 * and the refreshing flag goes to the SwipeRefreshLayout. A pull gesture comes back through
 * RefreshHandler to _internalCallbackOnRefresh, which asks the model to refresh.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.RefreshHandler;

import app.video.blacklist.ListViewModel;

import recycler.LayoutSelector;
import recycler.RecyclerBindings;

public class ListBinding extends AbstractListBinding implements RefreshHandler.Callback {
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // Two local fields are reserved for the observed refreshing flag and item list; slot 0 of
        // the map is the SwipeRefreshLayout and slot 1 the RecyclerView.
        super(bindingComponent, root, 2
            , (RecyclerView) mapBindings(bindingComponent, root, 2, null, null)[1]
            );
        this.refreshLayout = (SwipeRefreshLayout) mapBindings(bindingComponent, root, 2, null, null)[0];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        refreshListener = new RefreshHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty so the framework schedules a rebind; the local
        // field ids match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
        // Only field id 0 sets bit 0; any other id returns false and leaves the flags untouched,
        // and onChangeViewModelItems below does the same for bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        LayoutSelector<Object> viewModelLayoutSelector = null;
        androidx.databinding.ObservableList<Object> viewModelItems = null;
        ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xe is items, model and full rebind. For example, an items change sets 0x2,
            // which passes here but fails the 0xd test below, so the refreshing state is not
            // reread.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.layoutSelector
                        viewModelLayoutSelector = viewModel.layoutSelector;
                    }
                    // Re-registers local field 1 on the current list, so a new model's list is
                    // observed and a null one releases the previously observed list.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.refreshing;
                    }
                    updateRegistration(0, viewModelRefreshing);

                    // A null model or flag leaves the value false, so the refresh spinner is
                    // turned off.
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The refresh listener never changes, so it is set only on a full rebind.
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerBindings.bindItems(this.recyclerView, viewModelItems, viewModelLayoutSelector, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        ListViewModel viewModel = this.viewModel;

        // A refresh gesture with no model set does nothing.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    // bit 0: refreshing, bit 1: items, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
