/*
 * Abstract data-binding base holding a RecyclerView and an ItemActions model; each subclass
 * implements setViewModel to decide how a new model reaches the bound views.
 */
package app.binding;

import android.view.View;

import item.ItemActions;

public abstract class BindingBase extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ItemActions viewModel;

    public BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable ItemActions viewModel);
}
