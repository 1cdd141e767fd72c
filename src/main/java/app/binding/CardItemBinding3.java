/*
 * Binds one list card to a ShellItemViewModel. The avatar URL is loaded into the small image, the
 * name and subtitle go to two text views, and a fixed female icon is set on the inherited image
 * view. A click on the card posts the item's raw value to the item's click observable. Setting the
 * item marks bit 0x1 and a full invalidation marks 0x2; no observables are watched, so the card
 * refreshes only when the item object itself is replaced.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import text.TextBindings;
import image.ImageBindings;
import callback.ClickListeners;
import resources.DrawableUtils;
import fate.ShellItemViewModel;

public class CardItemBinding3 extends TitleIconBinding
    implements ClickListeners.ClickCallback {

    public final CardView cardView;
    public final View.OnClickListener clickListener;
    public final TextView nameView;
    public final ImageView avatarView;
    /**
     * Bits: 0x1 means the item changed and 0x2 means full invalidation; the value is -1 until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding3(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Passes null for the id map, so all five views are found by their binding tags.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 become imageView and titleText in the superclass.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (TextView) bindings[4]);
        ((ImageView) this.imageView).setTag(null);
        // Slot 0 is the card root, slot 1 the avatar and slot 3 the name.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        avatarView = (ImageView) bindings[1];
        avatarView.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // One listener with source id 1 serves the card's click callback; it is attached only on a
        // full rebind.
        clickListener = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 both refreshes the content and attaches the click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the item; other ids return false. Replacing the item raises only 0x1, so the
        // content rebinds but the listener is not attached again.
        if (5 == variableId) {
            this.boundObject = (ShellItemViewModel) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShellItemViewModel item = (ShellItemViewModel) this.boundObject;

        String avatar = null;
        String title = null;
        String name = null;
        Drawable iconDrawable = null;

        // Runs for either bit. With a null item, avatar, name and subtitle stay null and are still
        // written, which clears the previous item's values from the reused views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                avatar = item.getAvatar();
                // The subtitle, not the name, goes to the inherited titleText view.
                title = item.getSubtitle();
                name = item.getName();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
            // The icon does not depend on the item and is fetched again on every content pass.
            iconDrawable = DrawableUtils.getDrawable(((ImageView) imageView).getContext(), R.drawable.yemi_ic_female_small);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ((ImageView) this.imageView).setImageDrawable(iconDrawable);
            ImageBindings.loadImage(this.avatarView, avatar, 0, 0, 0, false, 0);
            TextBindings.setText(nameView, name);
            TextBindings.setText(titleText, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation attaches the listener, which reads the current item at
            // click time rather than the item seen at bind time.
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is ignored because only one listener exists. With a null item the click does
        // nothing; otherwise item.raw is pushed to its observableItemClick.
        ShellItemViewModel item = (ShellItemViewModel) this.boundObject;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.getObservableItemClick().setValue(item.getRaw());
        }
    }
}
