/*
 * Has one slot, its FrameLayout root, and no variables. setVariable refuses every id, and
 * executeBindings only clears the single 0x1 flag that invalidateAll sets.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the gift animation fragment (fragment_svga), which binds nothing: it only marks its
 * root and clears its flag.
 */
public class SvgaBinding extends ViewDataBinding {
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SvgaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ((FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
