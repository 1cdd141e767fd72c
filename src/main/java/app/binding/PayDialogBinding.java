/*
 * Binds a dialog layout with a background image and four text views to a BaseViewModel, and wires
 * two click listeners. The public constructor gathers six views, the background by id at index 5
 * and the rest by tags, and passes them to DialogBinding. setVariable stores the model and sets
 * 0x1, and invalidateAll sets 0x2. executeBindings resets the four texts on either bit and
 * attaches the listeners only on 0x2. Clicks come back through _internalCallbackOnClick with the
 * source id of the listener that fired.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;
import com.netease.nim.demo.R;
import callback.ClickListeners;
import text.TextBindings;

public class PayDialogBinding extends DialogBinding implements ClickListeners.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the background image is found by id; the other views are located through their
        // layout tags.
        sViewsWithIds.put(R.id.iv_bg, 5);
    }

    /**
     * Two listeners with source ids 1 and 2; executeBindings puts id 2 on firstView and id 1 on
     * fourthView.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public long dirtyFlags = -1L;

    public PayDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListeners(this, 1);
        mCallback2 = new ClickListeners(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
            // The cast throws ClassCastException for any other type, before the flag is set.
            this.viewModel = (BaseViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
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
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = (BaseViewModel) this.viewModel;
        // Either bit sets the text of all four text views to null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindings.setText(this.firstView, null);
            TextBindings.setText(this.secondView, null);
            TextBindings.setText(this.thirdView, null);
            TextBindings.setText(this.fourthView, null);
        }
        // The listener objects never change, so they are attached only on a full rebind and not
        // again after setVariable.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstView.setOnClickListener(mCallback2);
            this.fourthView.setOnClickListener(mCallback1);
        }
    }

    // both click sources throw a NullPointerException whenever a view model is bound
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from fourthView's listener and id 2 from firstView's; any other id
        // does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel viewModel = (BaseViewModel) this.viewModel;
                if (viewModel != null) {
                    throw null;
                }
            }
        } else {
            BaseViewModel viewModel = (BaseViewModel) this.viewModel;
            if (viewModel != null) {
                throw null;
            }
        }
    }
}
