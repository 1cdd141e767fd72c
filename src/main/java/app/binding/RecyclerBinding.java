/*
 * Abstract base for a layout that wraps a RecyclerView. It holds a nullable ItemState that
 * subclasses apply in setItemState.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yk.ItemState;

public abstract class RecyclerBinding extends ViewDataBinding {
   @Nullable
   public ItemState itemState;
   @NonNull
   public final RecyclerView recyclerView;

   public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
   }

   /**
    * Implementations store the state and schedule the list to be rebound.
    */
   public abstract void setItemState(@Nullable ItemState itemState);
}
