/*
 * Binds a clickable confirm layout to a ConfirmViewModelHolder.ActionHandler. A click on the root
 * layout sets the handler's holder's confirmed value to TRUE. setVariable stores the handler, sets
 * bit 0x1 and schedules a rebind. executeBindings only attaches the click listener, and only on
 * the initial pass (bit 0x2). The handler is read when the click happens rather than bound into
 * any view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListeners;
import confirm.ConfirmViewModelHolder;

public class ConfirmButtonBinding extends BaseActionBinding implements ClickListeners.ClickCallback {

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    // dirty flags: 0x1 actionHandler, 0x2 initial binding
    public long dirtyFlags = -1L;

    public ConfirmButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only one view is mapped: the root layout at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private ConfirmButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // listeners
        clickListener = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id of the layout variable
        if (5 == variableId) {
            // The click callback reads this field when the click happens, so a new handler takes
            // effect without attaching the listener again.
            this.actionHandler = (ConfirmViewModelHolder.ActionHandler) variable;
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
    public void invalidateAll() {
        synchronized (this) {
            // The initial bit is the only bit that executeBindings acts on, and it attaches the
            // listener.
            dirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so field changes never arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a handler set during binding still
            // leaves a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConfirmViewModelHolder.ActionHandler actionHandler = this.actionHandler;
        // Clicks made before a handler is set are ignored.
        boolean actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.holder.confirmed.setValue(Boolean.TRUE);
        }
    }
}
