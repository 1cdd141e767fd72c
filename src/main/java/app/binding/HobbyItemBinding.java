/*
 * text is a public field separate from setHobby. The constructor leaves it null, and nothing in
 * this class copies it into textView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the hobby chip (item_hobby), which binds one String, the hobby, into one TextView.
 * Subclasses decide how setHobby reaches the view.
 */
public abstract class HobbyItemBinding extends ViewDataBinding {

    public final CardView container;
    public final TextView textView;
    public String text;

    public HobbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView container, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }

    /**
     * Takes the hobby as a raw String, and a null value reaches the implementation unchanged.
     */
    public abstract void setHobby(String text);
}
