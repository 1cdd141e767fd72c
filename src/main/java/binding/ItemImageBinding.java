/*
 * Binds one image cell: setting variable 5 stores a HeaderItem and marks a bit, and
 * executeBindings then loads that item's url into the root ImageView whenever either bit is set.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.binding.HeaderBinding;
import confirm.ConfirmViewModelHolder;
import image.ImageBindings;

/**
 * Binding of an uploaded image's cell (item_image): the cell is the image, loaded from the
 * HeaderItem variable's url. Dirty bits: 0x1 headerItem, 0x2 full rebind.
 */
public class ItemImageBinding extends HeaderBinding {
    public final ImageView mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 != variableId) {
            return false;
        }
        this.headerItem = (ConfirmViewModelHolder.HeaderItem) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a variable set while binding runs
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmViewModelHolder.HeaderItem headerItem = this.headerItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null url, so the view is still handed to the loader.
            ImageBindings.loadImage(this.mboundView0, headerItem != null ? headerItem.url : null, 0, 0, 0, false, 0);
        }
    }
}
