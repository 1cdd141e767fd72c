/*
 * Binds a StateHolder to a card holding a square image and a title. It observes two fields of the
 * holder: imageUrl in observer slot 0 and title in slot 1. A change to either field sets its own
 * dirty bit, so executeBindings reloads only the image or only the title. Replacing the holder or
 * invalidating refreshes both views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.imageselector.view.SquareImageView;

import image.ImageBindings;
import text.TextBindings;
import app.social.greeting.StateHolder;

public class ImageItemBinding extends ImageItemBindingBase {
   /**
    * Bit 1 means imageUrl changed, bit 2 title changed, bit 4 the holder was replaced, and bit 8 a
    * full refresh.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final SquareImageView imageView;
   @NonNull
   public final TextView titleText;

   public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Declares two observed fields, one for each observer slot used below.
      super(bindingComponent, root, 2);
      ((CardView) bindings[0]).setTag(null);
      this.imageView = (SquareImageView) bindings[1];
      this.imageView.setTag(null);
      this.titleText = (TextView) bindings[2];
      this.titleText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      StateHolder state = this.model;
      String title = null;
      String imageUrl;
      // 0xf covers all four bits. When none is set, nothing is read and the later checks write
      // nothing.
      if ((0xfL & dirtyFlags) != 0L) {
         // Bit 0 and bit 2 rebind the image, bit 1 and bit 2 the title.
         if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.ObservableField imageUrlField;
            if (state != null) {
               imageUrlField = state.imageUrl;
            } else {
               imageUrlField = null;
            }
            // Re-registers slot 0 on the current holder's imageUrl so that later changes reach
            // onFieldChange. A null holder gives a null URL.
            this.updateRegistration(0, imageUrlField);
            if (imageUrlField != null) {
               imageUrl = (String) imageUrlField.get();
            } else {
               imageUrl = null;
            }
         } else {
            imageUrl = null;
         }
         // The title is read only when a title-related bit is set; otherwise it stays null and is
         // not applied.
         if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.ObservableField titleField;
            if (state != null) {
               titleField = state.title;
            } else {
               titleField = null;
            }
            this.updateRegistration(1, titleField);
            if (titleField != null) {
               title = (String) titleField.get();
            }
         }
      } else {
         imageUrl = null;
      }
      // For example, a title change sets flags 2. Since 2 & 0xd is 0, the image is not reloaded,
      // while 2 & 0xe triggers setText. The value 8 from invalidateAll matches both masks.
      if ((dirtyFlags & 0xdL) != 0L) {
         ImageBindings.loadImage(this.imageView, imageUrl, 0, 100, false, 8);
      }
      if ((dirtyFlags & 0xeL) != 0L) {
         TextBindings.setText(this.titleText, title);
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
         // Assigns 8, which discards pending field bits. Nothing is lost, because 0xd and 0xe both
         // contain 8.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Slot 0 maps to bit 1 and slot 1 to bit 2. Only field id 0 counts, and every other case
      // ends by returning false.
      switch (localFieldId) {
      case 0:
         androidx.databinding.ObservableField imageUrlField = (androidx.databinding.ObservableField) object;
         changed = false;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }
         break;
      case 1:
         androidx.databinding.ObservableField titleField = (androidx.databinding.ObservableField) object;
         changed = false;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }
            return true;
         }
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 5 is accepted. The holder goes into the base class's model field and
      // marks bit 4.
      if (5 == variableId) {
         this.model = (StateHolder) variable;
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         this.notifyPropertyChanged(5);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
