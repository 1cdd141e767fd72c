/*
 * Abstract base for a layout with a version-name TextView. Subclasses decide in setItem how an
 * ItemData is bound.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vk.ItemData;

public abstract class TextItemBinding extends ViewDataBinding {
   @NonNull
   public final TextView tvVersionName;

   public TextItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvVersionName) {
      super(bindingComponent, root, localFieldCount);
      this.tvVersionName = tvVersionName;
   }

   /**
    * Called by subclasses' setVariable; each implementation chooses what, if anything, to store.
    */
   public abstract void setItem(@Nullable ItemData item);
}
