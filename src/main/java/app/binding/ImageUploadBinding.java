/*
 * Abstract base that holds the UploadViewModel shared with its subclasses, which must implement
 * setViewModel to store it and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import form.UploadViewModel;

public abstract class ImageUploadBinding extends ViewDataBinding {

    public UploadViewModel viewModel;

    public ImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(UploadViewModel viewModel);
}
