/*
 * Holds the views of a payment-type picker (a label, a radio group and two radio buttons) through
 * SimpleBinding's radio constructor, with no data bound to them. The four views are found by id
 * through sViewsWithIds, and the root is found by its tag. invalidateAll and executeBindings only
 * set and clear a single pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

public class PayTypeBinding extends SimpleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_pay_type_label, 1);
        sViewsWithIds.put(R.id.rg_pay_type, 2);
        sViewsWithIds.put(R.id.rb_wx_pay, 3);
        sViewsWithIds.put(R.id.rb_ali_pay, 4);
    }

    public long dirtyFlags = -1L;

    public PayTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PayTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio constructor assigns firstView, secondView, groupView and titleView in that
        // order. So firstView is rb_ali_pay at index 4, secondView is rb_wx_pay at 3, groupView is
        // the RadioGroup at 2 and titleView is the label at 1.
        super(bindingComponent, root, 0,
                (RadioButton) bindings[4],
                (RadioButton) bindings[3],
                (RadioGroup) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bit is the whole pass; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
