/*
 * Binds a RecyclerView to a ConfirmViewModelHolder: the holder's items list and item type selector
 * go to RecyclerBindings.bindItems whenever the list changes, a new holder is set, or the binding
 * is invalidated. Only the list is observed, under local id 0; the selector is read again only
 * together with the list or a new holder.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import recycler.LayoutSelector;
import recycler.RecyclerBindings;
import confirm.ConfirmViewModelHolder;

public class RecyclerItemBinding extends RecyclerBinding2 {

    public long dirtyFlags = -1L;

    public RecyclerItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        // The single mapped view, index 0, is the RecyclerView; mapping happens inline because the
        // super call must be the constructor's first statement.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ConfirmViewModelHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new holder and lies inside mask 0x7, so both the list and the
            // selector are read from it.
            dirtyFlags |= 0x2L;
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
        LayoutSelector<Object> viewModelItemTypeSelector = null;
        ConfirmViewModelHolder viewModel = this.viewModel;

        // 0x7 joins all three bits, so a list change (0x1), a new holder (0x2) or the initial bind
        // (0x4) all lead to the same full rebind; a null holder passes null items and a null
        // selector.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTypeSelector
                        viewModelItemTypeSelector = viewModel.itemTypeSelector;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Id 0 matches the only case in onFieldChange, so list changes set bit 0x1.
                    updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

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
                // Assigns the initial bit alone, which still matches mask 0x7, so the next pass
                // rebinds the list.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ConfirmViewModelHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
