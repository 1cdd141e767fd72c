/*
 * Abstract base for avatar-and-text layout bindings. Its constructor forwards the component, root
 * view and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding extends ViewDataBinding {
   public AvatarTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, TextView tvOk) {
      super(bindingComponent, root, localFieldCount);
   }
}
