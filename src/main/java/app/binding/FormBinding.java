/*
 * Declares the views of a form layout (two inputs, a check box and several text views) plus the
 * FormViewModel field that subclasses fill through setModel. The constructor only stores the views
 * it is given. The abstract ViewDataBinding methods, executeBindings among them, fall to a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import form.FormViewModel;

public abstract class FormBinding extends ViewDataBinding {

    // variables
    public FormViewModel model;
    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView hintView;

    public FormBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
        TextView subtitleView, CheckBox checkBox, ConstraintLayout rootLayout,
        EditText firstInput, EditText secondInput, TextView hintView,
        TextView titleView12, TextView titleView22) {
        // localFieldCount sizes the superclass's table of observable registration slots.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.hintView = hintView;
    }

    /**
     * Abstract, so each subclass decides how setting the model marks the binding dirty and
     * triggers a rebind.
     */
    public abstract void setModel(FormViewModel Model);
}
