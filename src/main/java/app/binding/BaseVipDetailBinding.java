/*
 * Keeps the views of the plan card that the generated subclass passes in, in final fields. mItem
 * is typed as VipItemModel and stays null until the plan is bound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.VipItemModel;

/**
 * Binding base class of a VIP plan card (item_vip): the two selection marks, the card, its tag,
 * button and subtitle, and the plan variable.
 */
public abstract class BaseVipDetailBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout cardLayout;
    public final TextView tagView;
    public final TextView actionView;
    public final TextView subtitleView;
    public VipItemModel mItem;

    /**
     * The two ImageViews share a type, and so do the three TextViews, so only the argument order
     * keeps each view in its own field.
     */
    public BaseVipDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon,
                                ImageView rightIcon, LinearLayout cardLayout, TextView tagView,
                                TextView actionView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardLayout = cardLayout;
        this.tagView = tagView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
    }
}
