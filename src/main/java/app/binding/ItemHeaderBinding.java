/*
 * Abstract binding for a profile header with an icon, title, subtitle and badge. A subclass binds
 * these views from the ProfileViewModel held in viewModel, which setViewModel assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import profile.ProfileViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView badge;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Read by the subclass both while binding and from its click callback, so it may be null until
     * setViewModel is called.
     */
    public ProfileViewModel viewModel;

    public ItemHeaderBinding(Object obj, View view, int i, ImageView icon, TextView title, LinearLayout nameLayout, TextView subtitle, TextView badge) {
        super(obj, view, i);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);
}
