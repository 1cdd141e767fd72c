/*
 * Base type for a binding with one RecyclerView and a ListViewModel; ListBinding implements
 * setViewModel to store the model, mark it dirty and request a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.video.blacklist.ListViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ListViewModel viewModel;

    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ListViewModel viewModel);
}
