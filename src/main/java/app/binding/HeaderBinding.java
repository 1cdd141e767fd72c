/*
 * Abstract binding base that carries a ConfirmViewModelHolder.HeaderItem for a subclass to bind;
 * only the superclass is set up here, and no views are held.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import confirm.ConfirmViewModelHolder;

public abstract class HeaderBinding extends ViewDataBinding {

    public ConfirmViewModelHolder.HeaderItem headerItem;

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
