/*
 * Static calls that forward to TextViewBindingAdapter with the same arguments, so they behave as
 * the library's own adapters do.
 */
package text;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapters the bindings call; each hands over to the data binding library's own
 * TextView adapter.
 */
public final class TextBindings {
    private TextBindings() {
    }

    /**
     * The library's setText leaves the view alone when the new text equals the current one, which
     * keeps two-way bindings from looping.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                                      TextViewBindingAdapter.OnTextChanged on,
                                      TextViewBindingAdapter.AfterTextChanged after,
                                      InverseBindingListener textAttrChanged) {
        // The library keeps one watcher per view and removes the previous one before it adds the
        // new one.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }
}
