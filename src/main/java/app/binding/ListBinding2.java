/*
 * Abstract base for a layout holding one RecyclerView, fed by a HobbyListViewModel in item;
 * RecyclerListBinding supplies setItem and the binding pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hobby.HobbyListViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    public HobbyListViewModel item;

    // views
    public final RecyclerView recyclerView;

    public ListBinding2(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(HobbyListViewModel Item);
}
