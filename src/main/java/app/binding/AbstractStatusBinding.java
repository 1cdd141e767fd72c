/*
 * Base type for a binding with an icon view and two nullable Boolean flags, which StatusBinding
 * sets through setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatusBinding extends ViewDataBinding {
    public final ImageView icon;
    public Boolean showIcon;
    public Boolean showLabel;

    public AbstractStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
