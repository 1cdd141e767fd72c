/*
 * The generated subclass supplies the views through the constructor, and they are kept in final
 * fields. viewModel is a plain public Object, so nothing checks its type when it is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of the state rows at the end of lists (item_list_footer, item_list_footer_main,
 * yemi_item_list_footer_blacklist, yemi_item_list_footer_follow): progress, the empty picture with
 * its placeholder and title, a subtitle and an action line, and the StateViewModel variable.
 * layoutIndex tells the four layouts apart, in that order.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final View emptyView;
    public final ProgressBar progressBar;
    public final View placeholderView;
    public final TextView titleView;
    public final TextView actionView;
    public final TextView subtitleView;
    public Object viewModel;

    /**
     * The order is empty, progress, placeholder, title, action, subtitle. The last three are all
     * TextViews, so swapping two of them would still compile but bind the wrong view.
     */
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, View emptyView,
                           ProgressBar progressBar, View placeholderView, TextView titleView,
                           TextView actionView, TextView subtitleView, int layoutIndex) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.placeholderView = placeholderView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
    }
}
