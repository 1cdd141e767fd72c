/*
 * Abstract data-binding base for a profile page's app bar area. It holds the app bar, collapsing
 * toolbar, toolbar and a label view, plus two nested bindings for the header and photo section. It
 * also holds a viewModel field that a subclass's setViewModel assigns and then reads when binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import profile.ProfileViewModel;

public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * A nested binding, so its own setViewModel and pending work have to be driven from the
     * enclosing binding.
     */
    public final ItemHeaderBinding includedHeader;

    public final TagsBinding photoSection;

    public final TextView chatLabel;

    public final Toolbar toolbar;

    public ProfileViewModel viewModel;

    /**
     * The toolbar is passed before chatLabel, which differs from the field order, so callers must
     * match this parameter list rather than the field layout.
     */
    public AppBarBinding(Object obj, View view, int i, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ItemHeaderBinding includedHeader, TagsBinding photoSection, Toolbar toolbar, TextView chatLabel) {
        super(obj, view, i);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.includedHeader = includedHeader;
        this.photoSection = photoSection;
        this.toolbar = toolbar;
        this.chatLabel = chatLabel;
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);
}
