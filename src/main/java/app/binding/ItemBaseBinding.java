/*
 * Abstract base for banner item bindings. It holds the shared image view and the current
 * BannerItem model. Subclasses implement setModel to store the model and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ui.banner.BannerItem;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(BannerItem model);

    public BannerItem model;
}
