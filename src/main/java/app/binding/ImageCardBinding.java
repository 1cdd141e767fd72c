/*
 * Binds one image view inside a card to a URL string. setUrl stores the string and marks it dirty.
 * invalidateAll marks a full refresh. executeBindings clears the flags under the lock and reloads
 * the image when either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import image.ImageBindings;

public class ImageCardBinding extends ImageTextBinding {

    /**
     * Bit 1 means the URL changed and bit 2 means a full rebind. The constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1L;

    public ImageCardBinding(DataBindingComponent viewDataBinding, View view) {
        // Two slots: slot 0 is the card root and slot 1 is the image view.
        this(viewDataBinding, view, ViewDataBinding.mapBindings(viewDataBinding, view, 2, null, null));
    }

    private ImageCardBinding(DataBindingComponent viewDataBinding, View view, Object[] mapBindings) {
        super(viewDataBinding, view, 0, (ImageView) mapBindings[1]);
        // Clearing these tags, once the views are found, stops the root tag set next from being
        // confused with them.
        this.icon.setTag(null);
        ((CardView) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.binding.ImageTextBinding
    public void setUrl(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setUrl arriving during the load sets a
        // fresh bit and schedules another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.text;
        if ((flags & 3) != 0) {
            ImageBindings.loadImage(this.icon, str, 0, 0, 0, false, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (5 != i) {
            return false;
        }
        setUrl((String) obj);
        return true;
    }
}
