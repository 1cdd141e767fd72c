/*
 * Abstract binding for one image view plus a text field. Subclasses implement setUrl, store the
 * string in text and bind the image from it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public String text;

    public ImageTextBinding(Object obj, View view, int i, ImageView icon) {
        super(obj, view, i);
        this.icon = icon;
    }

    public abstract void setUrl(String str);
}
