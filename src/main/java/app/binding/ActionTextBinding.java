/*
 * Binds a PostViewModel to a single TextView: the view's background and text color switch on the
 * model's observable isFollow flag, its text shows the model's label, and a click launches a
 * PostAction coroutine on the IO dispatcher. Three things OR one bit each into mDirtyFlags and
 * request a rebind: setVariable when the model is replaced, onFieldChange when isFollow changes,
 * and invalidateAll for a full refresh. executeBindings then takes and clears those bits under the
 * lock, and updates only the view properties that the bits cover.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import kotlinx.coroutines.CoroutineScopeKt;
import resources.DrawableUtils;
import text.TextBindings;
import app.hobby.PostAction;
import app.hobby.PostViewModel;
import callback.ClickListeners;
import kotlinx.coroutines.Dispatchers;

public class ActionTextBinding extends ItemBaseBinding2 implements ClickListeners.ClickCallback {
   /**
    * Bit 1 means isFollow changed, bit 2 the view model was replaced, and bit 4 a full refresh.
    * The starting -1 is replaced by 4 when the constructor calls invalidateAll.
    */
   public long mDirtyFlags = -1L;
   public final View.OnClickListener clickListener;

   public ActionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects two views. Index 0 is the root FrameLayout, and index 1 is the
      // TextView that the base class stores in imageView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private ActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (TextView) bindings[1]);
      ((FrameLayout) bindings[0]).setTag(null);
      ((TextView) this.imageView).setTag(null);
      this.setRootTag(root);
      // Source id 1 comes back to _internalCallbackOnClick, which ignores it because only one view
      // here gets this listener.
      this.clickListener = new ClickListeners(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
      PostViewModel viewModel = (PostViewModel) this.boundObject;
      if (viewModel != null) {
         // Nothing happens when no model is bound. Each click creates a new CoroutineScope on the
         // IO dispatcher and launches PostAction in it.
         kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostAction(viewModel, null));
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      PostViewModel viewModel = (PostViewModel) this.boundObject;
      boolean following = false;
      int textColor = 0;
      String label = null;
      // Any of the three bits re-reads isFollow. A lone isFollow change (flags 1) still repaints
      // the background and text color, but the text is left alone because 1 & 6 is 0.
      long changed = dirtyFlags & 7L;
      Drawable background;
      if (changed != 0L) {
         androidx.databinding.ObservableBoolean isFollowField;
         if (viewModel != null) {
            isFollowField = viewModel.isFollow;
         } else {
            isFollowField = null;
         }
         // Points observer slot 0 at the current model's isFollow field so that its later changes
         // reach onFieldChange. With a null model, following stays false.
         this.updateRegistration(0, isFollowField);
         if (isFollowField != null) {
            following = isFollowField.get();
         }
         if (changed != 0L) {
            long stateFlags;
            long colorFlag;
            if (following) {
               stateFlags = dirtyFlags | 0x10L;
               colorFlag = 64L;
            } else {
               stateFlags = dirtyFlags | 8L;
               colorFlag = 32L;
            }
            dirtyFlags = stateFlags | colorFlag;
         }
         background = DrawableUtils.getDrawable(((TextView) this.imageView).getContext(),
               following ? R.drawable.rounded_rectangle_solid_ef6582_radius_14
               : R.drawable.rounded_rectangle_border_ef6582_radius_14);
         textColor = ViewDataBinding.getColorFromResource((TextView) this.imageView,
               following ? android.R.color.white : R.color.yemiColorAccent);
         // The label is read only when the model was set or everything was invalidated. On flags 1
         // it stays null, but it is not applied either.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            label = viewModel.label;
         }
      } else {
         background = null;
      }
      // The listener is attached only on a full refresh, and the constructor's invalidateAll
      // guarantees one such refresh.
      if ((4L & dirtyFlags) != 0L) {
         ((TextView) this.imageView).setOnClickListener(this.clickListener);
      }
      if ((dirtyFlags & 6L) != 0L) {
         TextBindings.setText((TextView) this.imageView, label);
      }
      if ((dirtyFlags & 7L) != 0L) {
         ((TextView) this.imageView).setTextColor(textColor);
         // View.setBackground exists only from API level 16, so on older builds the background is
         // left unchanged.
         if (ViewDataBinding.getBuildSdkInt() >= 16) {
            ((TextView) this.imageView).setBackground(background);
         }
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Returns true until executeBindings clears the flags, including right after
         // construction.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, which drops bits 1 and 2. Nothing is lost, because masks 7 and
         // 6 both include 4.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         androidx.databinding.ObservableBoolean isFollowField = (androidx.databinding.ObservableBoolean) object;
         // Only field id 0 on slot 0 marks isFollow dirty. Any other slot or id returns false and
         // schedules nothing.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Variable id 5 is the only one accepted. The model is stored in boundObject, which the
      // click handler also reads.
      if (5 == variableId) {
         this.boundObject = (PostViewModel) variable;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(5);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
