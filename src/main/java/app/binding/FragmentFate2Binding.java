/*
 * The getters return the public fields directly, so they show whatever a setter or a direct
 * assignment stored last; both start null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.banner.BannerBindingHandler;
import eightbitlab.com.blurview.BlurView;
import app.fate.FateViewModel;

/**
 * Subclasses must implement both setters so that a new banner handler or view model marks its
 * dirty bit and requests a rebind.
 */
public abstract class FragmentFate2Binding extends ViewDataBinding{

    /**
     * Writing this field directly skips the setter, so no dirty bit is marked and no rebind is
     * requested.
     */
    @Nullable
    public BannerBindingHandler bannerHandler;
    @Nullable
    public FateViewModel viewModel;

    /**
     * blurView is accepted but not stored here.
     */
    public FragmentFate2Binding(final Object bindingComponent, final View root, final int localFieldCount
            , final BlurView blurView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBannerHandler(@Nullable BannerBindingHandler bannerHandler);
    public abstract void setViewModel(@Nullable FateViewModel viewModel);

    @Nullable
    public BannerBindingHandler getBannerHandler() {
        return bannerHandler;
    }

    @Nullable
    public FateViewModel getViewModel() {
        return viewModel;
    }
}
