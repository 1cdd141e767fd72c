/*
 * Base type for a layout binding that exposes one RecyclerView and holds a CityListViewModel,
 * leaving it to the subclass to store and apply a new view model through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.follow.CityListViewModel;

public abstract class AbstractCityListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public CityListViewModel viewModel;

    public AbstractCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CityListViewModel viewModel);
}
