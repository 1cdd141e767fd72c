/*
 * Concrete binding for the play-and-duration layout. It locates the four views through mapBindings
 * and hands them to LottieDurationBinding. It has no variables or observed fields, so a binding
 * pass only clears the dirty flag.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zentanex.social.bat.R;

public class PlayDurationBinding extends LottieDurationBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The play icon goes to index 1, the duration text to 2 and the animation view to 3. Index 0
      // is the root layout, which makes four views in all.
      sViewsWithIds.put(R.id.iv_play, 1);
      sViewsWithIds.put(com.netease.nim.demo.R.id.tv_duration, 2);
      sViewsWithIds.put(R.id.lottie_view, 3);
   }

   public PlayDurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private PlayDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Reorders the arguments from array order into the base's order: icon, layout, animation
      // view, then duration.
      super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (LottieAnimationView) bindings[3], (TextView) bindings[2]);
      this.lottieLayout.setTag(null);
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
         // Keeps hasPendingBindings true until the first executeBindings pass.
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
      // Claims every variable id without storing anything, so setting a variable never changes
      // these views.
      return true;
   }
}
