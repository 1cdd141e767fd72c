/*
 * Binds an ItemState to a RecyclerView inside a FrameLayout. On each pass it takes the state's
 * item list and layout selector and hands them to RecyclerBindings.bindItems. The item list is
 * observed in slot 0, so a list change, a new state and a full refresh all lead to the same
 * rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import recycler.LayoutSelector;
import recycler.RecyclerBindings;
import yk.ItemState;

public class RecyclerContainerBinding extends RecyclerBinding {
   /**
    * Bit 1 means the observed item list changed, bit 2 a new ItemState, and bit 4 a full refresh.
    */
   public long mDirtyFlags = -1L;

   public RecyclerContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
      ((FrameLayout) bindings[0]).setTag(null);
      this.recyclerView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setItemState(@Nullable ItemState itemState) {
      this.itemState = itemState;
      synchronized (this) {
         // setVariable with id 5 also comes through here, so both paths mark bit 2 and request a
         // rebind.
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ItemState itemState = this.itemState;
      androidx.databinding.ObservableList<Object> items = null;
      long changed = dirtyFlags & 7L;
      LayoutSelector<Object> layoutSelector;
      // Any of the three bits triggers the same work. For example, flags 2 after setItemState read
      // the new state's items and selector, then call bindItems.
      if (changed != 0L) {
         if (itemState != null) {
            layoutSelector = itemState.layoutSelector;
            items = itemState.items;
         } else {
            // With no state, items and selector both stay null, but bindItems is still called with
            // those nulls.
            layoutSelector = null;
         }
         // Points slot 0 at the current list so that its changes reach onFieldChange.
         this.updateRegistration(0, items);
      } else {
         items = null;
         layoutSelector = null;
      }
      if (changed != 0L) {
         // The last three arguments are always null here.
         RecyclerBindings.bindItems(this.recyclerView, items, layoutSelector, null, null, null);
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch (localFieldId) {
      case 0:
         androidx.databinding.ObservableList itemsList = (androidx.databinding.ObservableList) object;
         changed = false;
         // Only field id 0 on slot 0 marks the list dirty; every other case returns false.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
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
      if (5 == variableId) {
         this.setItemState((ItemState) variable);
         return true;
      } else {
         return false;
      }
   }
}
