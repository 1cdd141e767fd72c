/*
 * Base for bindings whose layouts share one shape: it holds three views plus a groupView slot. The
 * fields are typed Object, so each subclass casts them back to the view types it passed in. The
 * three constructors cover the argument orders in use, and the Java compiler picks one from the
 * argument types.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public final Object firstView;
    public final TextView titleView;
    public final Object secondView;
    /**
     * Not final: the radio constructor fills it with a RadioGroup, the other two leave it null,
     * and CardItemBinding2 later stores its view model here.
     */
    public Object groupView;

    public SimpleBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstView,
                            TextView titleView, TextView secondView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.titleView = titleView;
        this.secondView = secondView;
    }

    public SimpleBinding(Object bindingComponent, View root, int localFieldCount,
                            RadioButton firstView, RadioButton secondView, RadioGroup groupView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.groupView = groupView;
        this.titleView = titleView;
    }

    /**
     * Differs from the first constructor only in parameter order, title text view first; groupView
     * stays null.
     */
    public SimpleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView firstView,
                            TextView secondView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
