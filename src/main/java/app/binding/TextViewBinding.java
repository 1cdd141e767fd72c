package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that bind one String into one TextView. Subclasses decide how setText reaches
 * the view.
 */
public abstract class TextViewBinding extends ViewDataBinding {

    public final TextView textView;
    public String text;

    public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
