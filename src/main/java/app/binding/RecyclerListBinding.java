/*
 * Feeds a RecyclerView from a HobbyListViewModel's observable items list and its layout selector.
 * setItem stores the model and sets 0x2, a change in the registered list sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. On any of these bits, executeBindings re-reads both
 * values, re-registers the list in slot 0 and hands both to RecyclerBindings.bindItems.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hobby.HobbyListViewModel;
import recycler.LayoutSelector;
import recycler.RecyclerBindings;

public class RecyclerListBinding extends ListBinding2 {

    public long dirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for the items list.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // Goes through setItem, so setting the variable by id and calling setItem directly
            // mark the same bit.
            setItem((HobbyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(HobbyListViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Data binding's list listener reports every list change with field id 0, so any
                // insert, removal or move sets 0x1.
                return onChangeItem((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(androidx.databinding.ObservableList Item, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HobbyListViewModel item = this.item;
        androidx.databinding.ObservableList<Object> itemItems = null;
        LayoutSelector<Object> itemItemLayout = null;

        // 0x7 covers all three bits, so list edits, a new model and a full rebind take the same
        // path. For example, adding one element gives 0x1, which re-reads item.items and passes it
        // to bindItems again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.itemLayout
                itemItemLayout = item.itemLayout;
                // read item.items
                itemItems = item.items;
            }
            // Moves the list listener to the current list, or clears it when the model is null, so
            // edits to a replaced list no longer trigger rebinds.
            updateRegistration(0, itemItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, both the list and the layout selector are passed as null.
            RecyclerBindings.bindItems(this.recyclerView, itemItems, itemItemLayout, null, null, null);
        }
    }
}
