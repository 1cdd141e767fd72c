/*
 * Abstract data-binding base for a layout with a RecyclerView; it holds that list view and a
 * FateViewModel slot, which subclasses fill through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fate.FateViewModel;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public FateViewModel mViewModel;
    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(FateViewModel fateViewModel);
}
