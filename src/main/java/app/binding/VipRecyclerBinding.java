/*
 * Binds a list screen to a FateViewModel. The model's shells list and presenter feed the
 * RecyclerView, and a click on the image view starts a data fetch in the model's coroutine scope.
 * Dirty bits are 0x1 for a shells list change, 0x2 for a new model and 0x4 for a full rebind.
 * executeBindings snapshots and clears them, re-binds the list on any bit and attaches the click
 * listener only on a full rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;

import fate.FateViewModel;
import fate.FetchDataContinuation;

import recycler.LayoutSelector;
import recycler.RecyclerBindings;
import callback.ClickListeners;
import callback.ClickListeners.ClickCallback;

public class VipRecyclerBinding extends BaseRecyclerBinding implements ClickCallback {
    public final ImageView imageView;
    /**
     * Built with this binding as callback and source id 1; it is attached to imageView during the
     * full-rebind pass.
     */
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                this.setViewModel((FateViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public VipRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots from the layout: 0 is the root, 1 the recycler and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Maps the layout's views once and hands them to the superclass
    private VipRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] temp) {
        // 1 observable slot, used for the shells list.
        super(bindingComponent, root, 1,

            (RecyclerView) temp[1]);

        FrameLayout rootLayout = (FrameLayout) temp[0];
        rootLayout.setTag(null);

        imageView = (ImageView) temp[2];
        this.imageView.setTag(null);

        this.recyclerView.setTag(null);

        setRootTag(root);

        // listeners
        clickListener = new ClickListeners(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so the list is rebound too, and only this bit attaches
            // the click listener.
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShells((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShells(androidx.databinding.ObservableList ViewModelShells, int fieldId) {

        // A notice with fieldId 0 from the registered list marks 0x1; returning true makes the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLoc;
        synchronized (this) {
            dirtyFlagsLoc = dirtyFlags;
            dirtyFlags = 0;
        }

        LayoutSelector<Object> viewModelCombineProviders;
        final FateViewModel viewModel = this.mViewModel;
        // Starts null, so without a model slot 0 is cleared and a null list is bound.
        androidx.databinding.ObservableList<Object> viewModelShells = null;
        if ((dirtyFlagsLoc & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.presenter
                viewModelCombineProviders = viewModel.presenter;
                // read viewModel.shells
                viewModelShells = viewModel.shells;
            } else {
                viewModelCombineProviders = null;
            }

            // Points slot 0 at the current shells list and releases any previous model's list.
            updateRegistration(0, viewModelShells);
        } else {
            viewModelShells = null;
            viewModelCombineProviders = null;
        }

        if ((dirtyFlagsLoc & 0x4L) != 0) {

            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlagsLoc & 0x7L) != 0) {

            // Any of the three bits re-binds. For example, a change to shells sets 0x1 and the
            // same list and presenter are sent again.
            RecyclerBindings.bindItems(this.recyclerView, viewModelShells, viewModelCombineProviders,
                null, null, null);
        }
    }

    @Override
    public void setViewModel(FateViewModel viewModel) {
        // Stored before the rebind request so the pass reads the new model; 0x2 makes it re-read
        // the list and presenter.
        this.mViewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // Without a model the click is ignored. Otherwise it launches a coroutine in the model's
        // scope with an empty context and default start, running FetchDataContinuation for this
        // model; each click launches a new one.
        final FateViewModel viewModel = this.mViewModel;
        final boolean viewModelNotNull = (viewModel != null);

        if (viewModelNotNull) {
            // start loading in the view model's coroutine scope
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FetchDataContinuation(viewModel, null));
        }
    }
}
