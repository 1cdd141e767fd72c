/*
 * Binds a pull-to-refresh visitor list to a VisitorListViewModel. The view model's loading
 * ObservableBoolean drives the refresh spinner. Its items ObservableList, item layout resolver and
 * refresh command are handed to RecyclerBindings.bindItems for the RecyclerView. loading and items
 * are registered as local fields 0 and 1, and each change sets its own dirty bit. A new view model
 * sets 0x4, which rereads both. A swipe gesture sets loading to true, resets paging to page 0,
 * clears the items and calls fetchData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.demo.R;

import callback.RefreshHandler;
import popup.PopupCallback;
import recycler.LayoutSelector;
import recycler.RecyclerBindings;
import app.visitor.VisitorListViewModel;

public class RefreshListBinding2 extends BaseVipBinding implements RefreshHandler.Callback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ib_back has an id but no binding expression, so it is found by id at slot 3 and only
        // passed to the base class.
        sViewsWithIds.put(R.id.ib_back, 3);
    }
    // views
    public final SwipeRefreshLayout refreshLayout;
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // dirty flags: 0x1 viewModel.loading, 0x2 viewModel.items, 0x4 viewModel, 0x8 initial binding
    public long dirtyFlags = -1L;

    public RefreshListBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the RecyclerView and 3
        // the back button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private RefreshListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Two local fields are reserved, one for the loading registration and one for the items
        // registration.
        super(dataBindingComponent, view, 2, (ImageButton) views[3], (RecyclerView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) views[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // listeners
        refreshListener = new RefreshHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id of the layout variable
        if (5 == variableId) {
            setViewModel((VisitorListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask below (0xf, 0xe and 0xd), so this bit alone forces a full
            // pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(VisitorListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xe and 0xd. Swapping the view model therefore rereads loading and
            // items and moves both registrations to the new observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, which a set on the ObservableBoolean reports, marks the loading bit.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The binding's list listener reports every list change with field id 0, so any add, remove or
     * clear on the registered list marks bit 0x2.
     */
    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the ones used with updateRegistration: 0 for loading
        // and 1 for items.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so changes that arrive
            // during this pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VisitorListViewModel viewModel = this.mViewModel;
        ObservableList<Object> viewModelItems = null;
        ObservableBoolean viewModelLoading = null;
        PopupCallback<Boolean> viewModelRefreshCommand = null;
        boolean viewModelLoadingGet = false;
        LayoutSelector<Object> viewModelItemLayoutResolver = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is initial 0x8 plus view model 0x4 plus items 0x2. The command and resolver are
            // reread along with the items, even when only the list changed.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    viewModelItemLayoutResolver = viewModel.getItemLayoutResolver();
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(1, viewModelItems);
            }
            // 0xd is initial 0x8 plus view model 0x4 plus loading 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // A null view model or null loading field leaves the value false, so
                    // setRefreshing turns the spinner off.
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model, the items, resolver and command are all null. The two middle
            // arguments are always null.
            RecyclerBindings.bindItems(this.recyclerView, viewModelItems, viewModelItemLayoutResolver, null, null,
                    viewModelRefreshCommand);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        VisitorListViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // loading is set before the reset and the fetch. Through the slot 0 registration this
            // marks bit 0x1, so the spinner reflects the refresh at once.
            viewModel.getLoading().set(true);
            // The page is reset to 0 and the list cleared before fetchData, so the fetch starts
            // from the first page.
            viewModel.getPaging().page = 0;
            viewModel.getItems().clear();
            viewModel.fetchData();
        }
    }
}
