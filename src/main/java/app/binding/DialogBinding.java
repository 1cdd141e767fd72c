/*
 * The four text views share one type, so the constructor's argument order alone decides which view
 * goes into which field. viewModel is an untyped Object that stays null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of the recharge dialog: its four text views and its view model variable. The
 * background image is taken but not kept.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public Object viewModel;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundView,
                         TextView firstView, TextView secondView, TextView thirdView, TextView fourthView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
