/*
 * Abstract base that holds one view in imageView, either an ImageView or a TextView depending on
 * the constructor, plus boundObject, which subclasses use for their bound model.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding {
   /**
    * Typed as Object so that the two constructors can store different view types; subclasses cast
    * it back.
    */
   public final Object imageView;
   public Object boundObject;

   public ItemBaseBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FrameLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      // With the first constructor, boundObject starts out as the container frame. With the
      // second, it stays null.
      this.boundObject = container;
   }

   public ItemBaseBinding2(Object bindingComponent, View root, int localFieldCount, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = textView;
   }
}
