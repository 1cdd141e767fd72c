/*
 * Abstract data-binding base for a list screen that holds a back button, a RecyclerView and a
 * VisitorListViewModel slot, which subclasses fill through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visitor.VisitorListViewModel;

public abstract class BaseVipBinding extends ViewDataBinding {
    public VisitorListViewModel mViewModel;
    public final ImageButton backButton;

    public final RecyclerView recyclerView;

    public BaseVipBinding(Object obj, View view, int i, ImageButton imageButton, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(VisitorListViewModel visitorListViewModel);

    /**
     * Returns whatever mViewModel currently holds; this base class never assigns the field itself.
     */
    public VisitorListViewModel getViewModel() {
        return mViewModel;
    }
}
