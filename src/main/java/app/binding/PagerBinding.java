/*
 * Binds a layout whose only mapped view is a ViewPager2 and which has no variables or observed
 * fields; the dirty flag just tracks the one empty executeBindings pass the constructor schedules.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public class PagerBinding extends AbstractPagerBinding {

    public PagerBinding(DataBindingComponent bindingComponent, View root) {
        // The pager is the single slot of a one-entry map, and its tag is cleared after the
        // lookup.
        super(bindingComponent, root, 0
            , (ViewPager2) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts any variable id without storing it.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
