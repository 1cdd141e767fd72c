/*
 * No views are kept here. Only mItem, a BadgeItem that starts null, is declared for subclasses to
 * bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import badge.BadgeItem;

/**
 * Binding base class of a badge choice (item_square); its views are found by the subclass.
 */
public abstract class BaseVipItemBinding extends ViewDataBinding {
    public BadgeItem mItem;

    public BaseVipItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
