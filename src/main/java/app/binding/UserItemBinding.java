/*
 * Binds a visitor list row to a VisitorItem and embeds an included auth-status binding.
 * setVariable stores the item with bit 0x1. executeBindings then copies the avatar, subtitle,
 * nickname and date text into the row's views and runs the included binding's work afterwards.
 * Invalidation, the pending-bindings check and the lifecycle owner are all passed on to the
 * included binding, so the two stay in step. A click on the row sets the owner's visitors value to
 * this item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zentanex.social.bat.R;

import callback.ClickListeners;
import image.ImageBindings;
import resources.DrawableUtils;
import text.TextBindings;
import app.visitor.VisitorItem;

public class UserItemBinding extends AbstractItemBinding implements ClickListeners.ClickCallback {

    /**
     * Six slots. The include at slot 5 uses layout inc_auth_status and is placed under the view at
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        sIncludes.setIncludes(0,
                new String[]{"inc_auth_status"},
                new int[]{5},
                new int[]{R.layout.inc_auth_status});
    }
    // views
    public final ConstraintLayout rootLayout;
    public final AbstractStatusBinding authStatusBinding;
    // listeners
    public final View.OnClickListener clickListener;

    // dirty flags: 0x1 viewModel, 0x2 initial binding
    public long dirtyFlags = -1L;

    public UserItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // With sIncludes given, mapBindings puts the included binding object, not a plain view,
        // into slot 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, null));
    }

    private UserItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ImageView) views[1], (TextView) views[3], (TextView) views[2],
                (TextView) views[4], 1);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.authStatusBinding = (AbstractStatusBinding) views[5];
        // Registers the include as a contained binding, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.authStatusBinding);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // listeners
        clickListener = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id of the layout variable
        if (5 == variableId) {
            // The field is declared in the base class. executeBindings and the click both cast it
            // back to VisitorItem.
            this.viewModel = (VisitorItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the row also invalidates the include, so one invalidateAll refreshes
            // the whole row.
            dirtyFlags = 0x2L;
        }
        authStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, so the row is not reported idle while its
        // status part still needs binding.
        if (authStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation inside it follows
        // the row's owner.
        authStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this never has work to do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so an item set during binding
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTextSubtitle = null;
        String viewModelAvatar = null;
        String viewModelDateText = null;
        VisitorItem viewModel = (VisitorItem) this.viewModel;
        String viewModelNickname = null;
        // 0x3 is viewModel 0x1 plus initial 0x2. With a null item, all four strings stay null and
        // null is still written to each view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelAvatar = viewModel.getAvatar();
                viewModelDateText = viewModel.getDateText();
                viewModelTextSubtitle = viewModel.getSubtitle();
                viewModelNickname = viewModel.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.avatar, viewModelAvatar,
                    DrawableUtils.getDrawable(avatar.getContext(), R.drawable.avatar_placeholder), 0, 0, true, 0);
            TextBindings.setText(this.subtitleView, viewModelTextSubtitle);
            // The nickname goes to timeView and the date text goes to titleView.
            TextBindings.setText(this.timeView, viewModelNickname);
            TextBindings.setText(this.titleView, viewModelDateText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on the initial pass. The callback reads the current
            // item when the click happens.
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the bits, after this row's own views, so the include's
        // pending work is flushed in the same pass.
        executeBindingsOn(authStatusBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VisitorItem viewModel = (VisitorItem) this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Posting the item itself tells the owner which row was clicked. Nothing happens
            // before an item is bound.
            viewModel.getOwner().getVisitors().setValue(viewModel);
        }
    }
}
