/*
 * Concrete binding for a version-name row. It accepts an ItemData through variable id 5 but binds
 * nothing: executeBindings only clears the dirty flag, and no field is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import vk.ItemData;

public class VersionBinding extends TextItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The version-name text is mapped to index 1; index 0 is the root LinearLayout.
      sViewsWithIds.put(R.id.tv_version_name, 1);
   }

   public VersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private VersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Declares zero observed fields, which is why onFieldChange always returns false.
      super(bindingComponent, root, 0, (TextView) bindings[1]);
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
         // Any nonzero value keeps hasPendingBindings true until the next executeBindings pass.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only id 5 is accepted and forwarded to setItem; other ids return false.
      if (5 == variableId) {
         this.setItem((ItemData) variable);
         return true;
      } else {
         return false;
      }
   }

   // The item is not bound to any view.
   @Override
   public void setItem(@Nullable ItemData item) {}

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
