/*
 * Abstract data binding base that holds a nullable StateHolder model for subclasses and passes
 * component, root and observable slot count upward.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.social.greeting.StateHolder;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    @Nullable
    public StateHolder model;

    public ImageItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
