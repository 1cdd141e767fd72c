/*
 * Binds a swipe-to-refresh list to a CityListViewModel: the model's items and item type selector
 * fill the RecyclerView, its loading flag drives the refresh spinner, and a pull gesture calls
 * reload on the model. Loading and items are observed under local ids 0 and 1, their changes set
 * bits 0x1 and 0x2 in dirtyFlags, and executeBindings reads and clears the bits to redo only the
 * affected work. The refresh listener is created once in the constructor and attached only on the
 * initial bind pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.RefreshHandler;
import recycler.LayoutSelector;
import recycler.RecyclerBindings;
import app.follow.CityListViewModel;

public class RefreshListBinding3 extends AbstractCityListBinding implements RefreshHandler.Callback {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    public long dirtyFlags = -1L;

    public RefreshListBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        // Two views are mapped: index 0 is the SwipeRefreshLayout and index 1 the RecyclerView
        // handed to the super constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are looked up once and handed to the super constructor
    private RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields match the registration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshHandler(this, 1);
        // The refresh listener is assigned just above, so it exists before the first pass tries to
        // attach it.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnRefresh(int position) {
        // Called by the refresh handler when the user pulls to refresh
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel
        CityListViewModel viewModel = this.viewModel;
        // The model is copied to a local before the check, so the null test and the reload call
        // use the same object even if setViewModel runs in between; with no model the pull does
        // nothing.
        ViewModelJavaLangObjectNull = (viewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            viewModel.reload();
        }
    }

    @Override
    public void setViewModel(@Nullable CityListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 belongs to both read masks, 0xe and 0xd, so a new model re-reads items,
            // selector and loading.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<Object> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        LayoutSelector<Object> viewModelItemTypeSelector = null;
        CityListViewModel viewModel = this.viewModel;

        // 0xf covers every bit; for example a loading change alone gives 0x1, which matches 0xd
        // but not 0xe, so only the spinner is updated and the list is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTypeSelector
                        viewModelItemTypeSelector = viewModel.getItemTypeSelector();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Items register under id 1 and loading under id 0, the ids onFieldChange
                    // routes to its two handlers.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the initial-bind bit attaches the listener, so a new model keeps the same
            // listener, and the callback reads this.viewModel at the moment of the pull.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or loading field yields false, stopping the spinner.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            RecyclerBindings.bindItems(this.recyclerView, viewModelItems, viewModelItemTypeSelector, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the initial bit alone; it lies in both masks, so the next pass
                // reattaches the listener, resets the spinner and rebinds the list.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0 sets the bit; the items handler below does the same with 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; an object of another type makes the cast throw.
        if (5 == variableId) {
            setViewModel((CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
