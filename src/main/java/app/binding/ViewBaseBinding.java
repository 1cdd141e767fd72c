/*
 * Abstract base binding. Its constructor takes a component, a root view, a local field count and
 * nine view references, and calls the ViewDataBinding constructor. Subclasses share its untyped
 * vipViewModel field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewBaseBinding extends ViewDataBinding {
    public ViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeBell, LinearLayout homeLocation, ImageView homeMessage, TextView homeMessageNum,
                              ImageView ibSettings, TextView ivAvatar, CircleImageView ivAvatar1, TextView location, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Object vipViewModel;
}
