package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.banner.BannerBindingHandler;
import eightbitlab.com.blurview.BlurView;
import app.fate.FateViewModel;

/**
 * Subclasses must implement both setters so that a new state or presenter marks its dirty bit and
 * requests a rebind.
 */
public abstract class BlurBaseBinding extends ViewDataBinding{

    @Nullable
    public BannerBindingHandler state;
    @Nullable
    public FateViewModel presenter;

    /**
     * blurView is accepted but not stored here.
     */
    public BlurBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final BlurView blurView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(@Nullable BannerBindingHandler state);
    public abstract void setPresenter(@Nullable FateViewModel presenter);
}
