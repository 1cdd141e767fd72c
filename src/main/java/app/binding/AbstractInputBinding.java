/*
 * Base type for a text-input screen binding that keeps final references to an edit field, a back
 * button and three text views, all handed in by a subclass constructor such as InputBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInputBinding extends ViewDataBinding {
    public final EditText etInput;
    public final ImageButton backButton;
    public final TextView countView;
    public final TextView saveView;
    public final TextView titleView;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed objects
     * from it.
     */
    public AbstractInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , ImageButton backButton
        , RelativeLayout titleRoot
        , TextView countView
        , TextView saveView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.backButton = backButton;
        this.countView = countView;
        this.saveView = saveView;
        this.titleView = titleView;
    }
}
