/*
 * Binds one list row to an ItemViewModel. setVariable stores the model and flags bit 0,
 * invalidateAll flags bit 1, and executeBindings reads the model's title, subtitle, time and
 * avatar URL into the views. A click on the row root reaches _internalCallbackOnClick through the
 * ClickListeners instance, which posts the model's data to its actions. Changes inside the model
 * are not observed, so new values appear only after the model is set again or everything is
 * invalidated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickListeners;

import com.zentanex.social.bat.R;

import resources.DrawableUtils;

import image.ImageBindings;

import item.ItemActions;
import item.ItemViewModel;

import text.TextBindings;

public class ItemBinding extends AbstractItemBinding implements ClickListeners.ClickCallback {
    public final ConstraintLayout root;
    public final View.OnClickListener clickListener;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slots from mapBindings: 0 is the root ConstraintLayout, 1 the avatar, 3 the title, 2 the
        // subtitle and 4 the time view.
        super(bindingComponent, root, 0
            , (ImageView) mapBindings(bindingComponent, root, 5, null, null)[1]
            , (TextView) mapBindings(bindingComponent, root, 5, null, null)[3]
            , (TextView) mapBindings(bindingComponent, root, 5, null, null)[2]
            , (TextView) mapBindings(bindingComponent, root, 5, null, null)[4]
            , 0
            );
        this.avatar.setTag(null);
        this.root = (ConstraintLayout) mapBindings(bindingComponent, root, 5, null, null)[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Source id 1 tags the row click; _internalCallbackOnClick does not read the id.
        clickListener = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only id handled, and any other id returns false. The value is cast to
        // ItemViewModel, so a different type throws ClassCastException.
        if (5 == variableId) {
            this.viewModel = (ItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitle = null;
        java.lang.String itemViewModelTime = null;
        ItemViewModel itemViewModel = (ItemViewModel) viewModel;
        java.lang.String itemViewModelAvatarUrl = null;
        java.lang.String itemViewModelSubtitle = null;

        // Mask 0x3 covers both a new model and a full rebind. With a null model every value stays
        // null, so loadImage gets a null URL with the placeholder drawable and
        // TextBindings.setText receives null for all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.title;
                    // read itemViewModel.time
                    itemViewModelTime = itemViewModel.time;
                    // read itemViewModel.avatarUrl
                    itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    // read itemViewModel.subtitle
                    itemViewModelSubtitle = itemViewModel.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.avatar, itemViewModelAvatarUrl, DrawableUtils.getDrawable(this.avatar.getContext(), R.drawable.avatar_placeholder), 0, 0, true, 0);
            TextBindings.setText(this.titleView, itemViewModelTitle);
            TextBindings.setText(this.subtitleView, itemViewModelSubtitle);
            TextBindings.setText(this.timeView, itemViewModelTime);
        }
        // The listener never changes, so it is attached only on a full rebind, which the
        // constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ItemViewModel viewModel = (ItemViewModel) this.viewModel;

        // With no model set the click does nothing; otherwise the model's data is passed to
        // actions.itemClicked via setValue.
        if (viewModel != null) {
            ItemActions actions = viewModel.actions;
            actions.itemClicked.setValue(viewModel.data);
        }
    }

    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
