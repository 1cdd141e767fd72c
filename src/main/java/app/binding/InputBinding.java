/*
 * Binds an input screen layout that has no variables or observed fields. The constructor locates
 * six views by id and hands them to the base type, and executeBindings has nothing to apply. The
 * dirty flag only records whether the single pending rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zentanex.social.bat.R;

public class InputBinding extends AbstractInputBinding {

    /**
     * Maps each view id to its slot in the seven-entry array that mapBindings returns, so these
     * views are found by id; slot 0 holds the root, which the constructor casts to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(com.netease.nim.demo.R.id.ib_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }

    public InputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) mapBindings(bindingComponent, root, 7, null, sViewsWithIds)[5]
            , (android.widget.ImageButton) mapBindings(bindingComponent, root, 7, null, sViewsWithIds)[2]
            , (android.widget.RelativeLayout) mapBindings(bindingComponent, root, 7, null, sViewsWithIds)[1]
            , (android.widget.TextView) mapBindings(bindingComponent, root, 7, null, sViewsWithIds)[6]
            , (android.widget.TextView) mapBindings(bindingComponent, root, 7, null, sViewsWithIds)[4]
            , (android.widget.TextView) mapBindings(bindingComponent, root, 7, null, sViewsWithIds)[3]
            );
        ((LinearLayout) mapBindings(bindingComponent, root, 7, null, sViewsWithIds)[0]).setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first executeBindings pass, which has
        // nothing to apply.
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
            // Accepts any variable id and stores nothing, so callers always see success.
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

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, because field
     * initializers run after super returns but before the rest of the constructor body;
     * executeBindings clears them to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
