/*
 * Abstract base that holds a title TextView, a second view in imageView, and a nullable
 * boundObject for subclasses' models.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
   @Nullable
   public Object boundObject;
   /**
    * Typed as Object because one constructor stores a TextView here and the other an ImageView.
    */
   @NonNull
   public final Object imageView;
   @NonNull
   public final TextView titleText;

   /**
    * The title comes first in this constructor, but the icon comes first in the other one.
    */
   public TitleIconBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView imageView) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.imageView = imageView;
   }

   public TitleIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.titleText = titleText;
   }
}
