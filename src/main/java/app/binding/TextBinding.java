/*
 * Abstract binding holding one TextView and an InputViewModel; InputFormBinding extends it,
 * implements setViewModel and uses the text view as the target of the model's enable state.
 */
package app.binding;

import android.view.View;

import app.activity.InputViewModel;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull public final android.widget.TextView text;
    public InputViewModel viewModel;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable InputViewModel viewModel);
}
