/*
 * Binding for a frame holding a play image that binds no data. It only locates its two views and
 * keeps the dirty-bit bookkeeping, and executeBindings never touches a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

public class PlayButtonBinding extends ItemBaseBinding2 {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The play image is found by id into slot 1; slot 0 is the frame root, hence the 2 slots
        // below.
        idMap.put(R.id.play, 1);
    }

    public PlayButtonBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
    }

    private PlayButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame root is handed to the superclass and stored there as boundObject, which is why
        // its tag is cleared through that field.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (FrameLayout) bindings[0]);
        ((FrameLayout) this.boundObject).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, so hasPendingBindings reports true from construction until the first
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
