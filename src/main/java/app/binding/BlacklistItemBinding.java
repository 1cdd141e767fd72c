/*
 * Binds a BlacklistViewModel to a list row made of an avatar, a nickname and an action button. The
 * button's text, background and text color follow the model's observable isBlacklisted flag. The
 * avatar and nickname are plain model fields, loaded only when the model is set or everything is
 * refreshed. Tapping the button launches a BlacklistAction coroutine on the IO dispatcher, while
 * tapping the row passes the model's item to its click handler. As in the other bindings,
 * setVariable, onFieldChange and invalidateAll OR bits into mDirtyFlags, and executeBindings
 * consumes them under the lock.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import kotlinx.coroutines.CoroutineScopeKt;
import resources.DrawableUtils;
import image.ImageBindings;
import app.video.blacklist.BlacklistAction;
import app.video.blacklist.BlacklistViewModel;
import text.TextBindings;
import callback.ClickListeners;
import kotlinx.coroutines.Dispatchers;

public class BlacklistItemBinding extends SimpleBinding implements ClickListeners.ClickCallback {
   /**
    * Bit 1 means isBlacklisted changed, bit 2 the model was replaced, and bit 4 a full refresh.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;
   public final View.OnClickListener actionClickListener;
   public final View.OnClickListener toggleClickListener;

   public BlacklistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private BlacklistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // mapBindings returns four views: index 0 is the root ConstraintLayout, 1 the avatar image,
      // 2 the nickname text, and 3 the button text, which becomes titleView.
      super(bindingComponent, root, 1, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
      this.titleView.setTag(null);
      ((ImageView) this.firstView).setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      ((TextView) this.secondView).setTag(null);
      this.setRootTag(root);
      // Id 2 leads to the BlacklistAction branch of _internalCallbackOnClick and is attached to
      // the button. Id 1 leads to the item-click branch and is attached to the root layout.
      this.actionClickListener = new ClickListeners(this, 2);
      this.toggleClickListener = new ClickListeners(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
      BlacklistViewModel viewModel;
      // Both branches read the model at click time, so a tap before any model is set does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            viewModel = (BlacklistViewModel) this.groupView;
            if (viewModel != null) {
               kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BlacklistAction(viewModel, null));
            }
         }
      } else {
         viewModel = (BlacklistViewModel) this.groupView;
         if (viewModel != null) {
            // Runs on the calling thread, unlike the button branch, which is dispatched to a
            // coroutine on the IO dispatcher.
            viewModel.clickHandler.onItemClick(viewModel.item);
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      BlacklistViewModel viewModel = (BlacklistViewModel) this.groupView;
      boolean blacklisted = false;
      int textColor = 0;
      Drawable buttonBackground = null;
      // Any of bits 1, 2 or 4 re-reads the flag and recomputes the button's look. For example,
      // flags 1 after isBlacklisted turns true give the d8d8d8 background and the text_dark_565656
      // color, while the avatar and nickname are skipped because 1 & 6 is 0.
      long changed = dirtyFlags & 7L;
      String buttonText;
      String nickname;
      String avatar;
      if (changed != 0L) {
         androidx.databinding.ObservableBoolean isBlacklistedField;
         if (viewModel != null) {
            isBlacklistedField = viewModel.isBlacklisted;
         } else {
            isBlacklistedField = null;
         }
         // Points observer slot 0 at the current model's isBlacklisted field. With a null model,
         // the button shows its not-blacklisted look.
         this.updateRegistration(0, isBlacklistedField);
         if (isBlacklistedField != null) {
            blacklisted = isBlacklistedField.get();
         }
         if (changed != 0L) {
            long stateFlags;
            long colorFlag;
            if (blacklisted) {
               stateFlags = dirtyFlags | 0x10L | 0x40L;
               colorFlag = 256L;
            } else {
               stateFlags = dirtyFlags | 8L | 0x20L;
               colorFlag = 128L;
            }
            dirtyFlags = stateFlags | colorFlag;
         }
         // Button text, background and text color follow the blacklist state.
         buttonText = blacklisted ? "\u53d6\u6d88\u9ed1\u540d\u5355" : "\u62c9\u9ed1";
         buttonBackground = DrawableUtils.getDrawable(this.titleView.getContext(),
               blacklisted ? R.drawable.rounded_rectangle_d8d8d8_radius_14
               : R.drawable.rounded_rectangle_accent_radius_14);
         // Both branches color the same view; only the color resource differs.
         TextView colorTarget;
         int colorRes;
         if (blacklisted) {
            colorTarget = this.titleView;
            colorRes = R.color.text_dark_565656;
         } else {
            colorTarget = this.titleView;
            colorRes = com.netease.nim.demo.R.color.white;
         }
         textColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
         // Avatar and nickname are copied only on mask 6, so an isBlacklisted change on its own
         // leaves them null and unapplied.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            avatar = viewModel.avatar;
            nickname = viewModel.nickname;
         } else {
            nickname = null;
            avatar = null;
         }
      } else {
         nickname = null;
         buttonText = null;
         avatar = null;
      }
      if ((7L & dirtyFlags) != 0L) {
         this.titleView.setBackground(buttonBackground);
         TextBindings.setText(this.titleView, buttonText);
         this.titleView.setTextColor(textColor);
      }
      // Both listeners are attached only on a full refresh, and the constructor's invalidateAll
      // guarantees one such refresh.
      if ((4L & dirtyFlags) != 0L) {
         this.titleView.setOnClickListener(this.actionClickListener);
         this.rootLayout.setOnClickListener(this.toggleClickListener);
      }
      if ((dirtyFlags & 6L) != 0L) {
         Object avatarImage = this.firstView;
         // The placeholder drawable is resolved from the avatar view's own context on each such
         // pass. A null avatar value is passed to loadImage unchanged.
         ImageBindings.loadImage((ImageView) avatarImage, avatar,
               DrawableUtils.getDrawable(((ImageView) avatarImage).getContext(), R.drawable.avatar_placeholder), 0, 0, true, 0);
         TextBindings.setText((TextView) this.secondView, nickname);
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
         // Overwrites pending bits 1 and 2. Nothing is lost, because masks 7 and 6 both contain 4.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         androidx.databinding.ObservableBoolean isBlacklistedField = (androidx.databinding.ObservableBoolean) object;
         // Field id 0 on slot 0 is the only change that marks the flag dirty; anything else
         // returns false.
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
      // Only variable id 5 is accepted. The model lives in groupView, which both click branches
      // also read.
      if (5 == variableId) {
         this.groupView = (BlacklistViewModel) variable;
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
