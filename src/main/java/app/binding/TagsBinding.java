/*
 * Abstract binding for a tag section that keeps a flow layout and its container. Subclasses
 * implement setViewModel to bind them from a ProfileViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import profile.ProfileViewModel;

public abstract class TagsBinding extends ViewDataBinding {

    public final FlowLayout tagLayout;

    public final LinearLayout container;

    /**
     * Of the four views received, only tagLayout and container are kept as fields.
     */
    public TagsBinding(Object obj, View view, int i, FlowLayout tagLayout, LinearLayout container, TextView label, TextView secondLabel) {
        super(obj, view, i);
        this.tagLayout = tagLayout;
        this.container = container;
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);
}
