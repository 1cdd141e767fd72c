/*
 * Binds a fixed layout with an avatar image and an OK text that has no variables or observed
 * fields, so every binding pass only clears the dirty flag. sViewsWithIds tells mapBindings where
 * each view goes in the bindings array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

public class AvatarOkBinding extends AvatarTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The avatar goes to index 1 and the OK text to index 2. Index 0 is the root LinearLayout.
      sViewsWithIds.put(R.id.iv_avatar, 1);
      sViewsWithIds.put(R.id.tv_ok, 2);
   }

   public AvatarOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private AvatarOkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Declares zero observed fields, which matches onFieldChange always returning false.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as handled but stores nothing, so setting any variable leaves
      // the views unchanged.
      return true;
   }
}
