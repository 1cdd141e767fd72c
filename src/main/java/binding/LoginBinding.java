/*
 * Binds the login form's views without binding any data. The id table maps eight views to slots 1
 * to 8, the root layout fills slot 0, and the parent FormBinding receives them in its
 * constructor's order. setModel only stores the model, and executeBindings only clears the dirty
 * flags, so changing the model never updates a view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.FormBinding;
import com.zentanex.social.bat.R;
import form.FormViewModel;

/**
 * Binding of the login form (yemi_activity_login). Its views are only looked up; the model
 * variable binds nothing.
 */
public class LoginBinding extends FormBinding {
    /**
     * Maps a layout id to a slot; mapBindings places each found view at its slot in a nine-slot
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.cb_agreement, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
    }
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: 1, 2, 3, then the root
        // at 0, then 4 to 8.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[3],
                (ConstraintLayout) bindings[0], (EditText) bindings[4], (EditText) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.rootLayout.setTag(null);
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
        // Id 5 goes to setModel; any other id returns false.
        if (5 != variableId) {
            return false;
        }
        setModel((FormViewModel) variable);
        return true;
    }

    @Override
    public void setModel(FormViewModel model) {
        // Stores the model without marking flags or requesting a rebind.
        this.model = model;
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
