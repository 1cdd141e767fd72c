/*
 * Abstract binding holding a RecyclerView and a ConfirmViewModelHolder; subclasses implement
 * setViewModel, which InputFormBinding calls to pass its upload-images holder down.
 */
package app.binding;

import android.view.View;

import confirm.ConfirmViewModelHolder;

public abstract class RecyclerBinding2 extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ConfirmViewModelHolder viewModel;

    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable ConfirmViewModelHolder viewModel);
}
