/*
 * Binds one selectable VIP item view to a VipItemModel. A dirty word records what changed: 0x1
 * when the item's observed selected flag changes, 0x2 when a new item is set, and 0x4 for a full
 * rebind. executeBindings snapshots and clears the word, then refreshes only the affected views.
 * Selection drives the card background, the side icons and the text and button colours, while the
 * item's strings and tag colour fill the texts. A click on the root makes this item its group's
 * selected one and rewrites every member's selected flag, so cards whose flag flips are
 * recoloured.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.ui.callbacks.VipItemModel;

import com.zentanex.social.bat.R;

import callback.ClickListeners;
import callback.ClickListeners.ClickCallback;
import resources.DrawableUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextBindings;
import ui.ViewBindings;

import java.util.ArrayList;

public class VipDetailBinding extends BaseVipDetailBinding implements ClickCallback {
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Root click listener, built with this binding as callback and source id 1; it is attached
     * only during a full-rebind pass.
     */
    public final View.OnClickListener mCallback9;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before the
     * first bind.
     */
    public long dirtyFlags = -1L;

    public VipDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the layout, with no id map; the private
        // constructor reads indexes 0 to 11 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    // Maps the layout's views once and hands them to the superclass
    private VipDetailBinding(DataBindingComponent bindingComponent, View root, Object[] def) {
        // The third argument, 1, is the number of observable slots; slot 0 is used for
        // item.selected.
        super(bindingComponent, root, 1, (ImageView) def[11], (ImageView) def[10], (LinearLayout) def[1],
                (TextView) def[3], (TextView) def[9], (TextView) def[2]);
        // Each mapped view's tag is reset to null once the view has been located.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.cardLayout.setTag(null);
        this.tagView.setTag(null);

        // Root
        FrameLayout rootLayout = (FrameLayout) def[0];
        this.mboundView0 = rootLayout;
        this.mboundView0.setTag(null);

        TextView textView4 = (TextView) def[4];
        this.mboundView4 = textView4;
        this.mboundView4.setTag(null);

        TextView textView5 = (TextView) def[5];
        this.mboundView5 = textView5;
        this.mboundView5.setTag(null);

        TextView textView6 = (TextView) def[6];
        this.mboundView6 = textView6;
        this.mboundView6.setTag(null);

        TextView textView7 = (TextView) def[7];
        this.mboundView7 = textView7;
        this.mboundView7.setTag(null);

        TextView textView8 = (TextView) def[8];
        this.mboundView8 = textView8;
        this.mboundView8.setTag(null);

        this.actionView.setTag(null);

        this.subtitleView.setTag(null);

        setRootTag(root);
        // Created after every view is assigned and before invalidateAll, so the first bind pass
        // finds it non-null when attaching it.
        this.mCallback9 = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Plain assignment is enough, because 0x4 is part of every mask executeBindings tests.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        boolean variableSet = true;
        switch (variableId) {
            case 5:
                // Stores the item and marks 0x2, so texts and selection are re-read on the next
                // pass; other ids return false so the caller knows this layout lacks that
                // variable.
                this.mItem = (VipItemModel) value;
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {

        // fieldId 0 is the whole-value notice an ObservableBoolean sends on set. Returning true
        // makes the library schedule a rebind, which then sees 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLoc;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final VipItemModel item = (VipItemModel) this.mItem;

        boolean itemSelectValue = false;
        // Any of the three bits means the selection look must be recomputed. A flag flip alone
        // gives 0x1, so this value is non-zero while the 0x6 text test below stays zero.
        long selectionDirty = dirtyFlagsLoc & 0x7L;
        String itemSubtitle;
        String itemPrice;
        int priceColor;
        String itemTag;
        int labelColor;
        int titleColor;
        Drawable itemButtonBg;
        Drawable itemCardBg;
        int itemButtonTextColor;
        String itemArea;
        int itemTagColor;
        String itemAction;
        String itemOriginalPrice;
        if (selectionDirty != 0) {
            // Strings and the tag colour are re-read only when the item was replaced (0x2) or on a
            // full rebind (0x4); with no item they fall back to null and 0.
            if ((dirtyFlagsLoc & 0x6L) != 0 && item != null) {
                itemOriginalPrice = item.originalPrice;
                itemAction = item.action;
                itemArea = item.area;
                itemTagColor = item.tagColor;
                itemTag = item.tag;
                itemPrice = item.price;
                itemSubtitle = item.subtitle;
            } else {
                itemSubtitle = null;
                itemOriginalPrice = null;
                itemAction = null;
                itemTag = null;
                itemPrice = null;
                itemTagColor = 0;
                itemArea = null;
            }

            ObservableBoolean itemSelected;
            if (item != null) {
                // read item.selected
                itemSelected = item.selected;
            } else {
                itemSelected = null;
            }

            // Points observable slot 0 at the current item's flag and drops the previous item's,
            // so later flips reach onChangeItemSelected; a null item clears the slot.
            updateRegistration(0, itemSelected);

            // A missing item or flag leaves itemSelectValue false, so the view takes the
            // unselected look.
            if (itemSelected != null) {
                itemSelectValue = itemSelected.get();
            }

            if (selectionDirty != 0) {
                if (itemSelectValue) {
                    dirtyFlagsLoc |= 0x10L;
                    dirtyFlagsLoc |= 0x40L;
                    dirtyFlagsLoc |= 0x100L;
                    dirtyFlagsLoc |= 0x400L;
                    dirtyFlagsLoc |= 0x1000L;
                } else {
                    dirtyFlagsLoc |= 0x8L;
                    dirtyFlagsLoc |= 0x20L;
                    dirtyFlagsLoc |= 0x80L;
                    dirtyFlagsLoc |= 0x200L;
                    dirtyFlagsLoc |= 0x800L;
                }
                if (itemSelectValue) {
                    dirtyFlagsLoc |= 0x4000L;
                } else {
                    dirtyFlagsLoc |= 0x2000L;
                }
            }

            TextView priceText = this.mboundView5;
            // A selected item uses the pink accent colour resource for price, label and title; an
            // unselected item uses the dark text colour.
            priceColor = itemSelectValue ? getColorFromResource(priceText, R.color.colorAccentPink5)
                    : getColorFromResource(priceText, R.color.text_dark);
            TextView labelText = this.mboundView6;
            labelColor = itemSelectValue ? getColorFromResource(labelText, R.color.colorAccentPink5)
                    : getColorFromResource(labelText, R.color.text_dark);
            if (itemSelectValue) {
                titleColor = getColorFromResource(this.mboundView4, R.color.colorAccentPink5);
            } else {
                titleColor = getColorFromResource(this.mboundView4, R.color.text_dark);
            }
            // The button text is white when the item is selected and the second accent colour
            // otherwise; each state gets its own rounded background drawable below.
            itemButtonTextColor = getColorFromResource(this.actionView,
                    itemSelectValue ? android.R.color.white : R.color.colorAccentPink6);
            if (itemSelectValue) {
                itemCardBg = DrawableUtils.getDrawable(((LinearLayout) this.cardLayout).getContext(), R.drawable.vip_select);
            } else {
                itemCardBg = DrawableUtils.getDrawable(((LinearLayout) this.cardLayout).getContext(), R.drawable.vip_unselect);
            }
            if (itemSelectValue) {
                itemButtonBg = DrawableUtils.getDrawable(this.actionView.getContext(), R.drawable.round_rectangle_solid_fa5e71_radius_9);
            } else {
                itemButtonBg = DrawableUtils.getDrawable(this.actionView.getContext(), R.drawable.round_rectangle_solid_white_radius_9);
            }
        } else {
            // Nothing in 0x7 is dirty, so every later block is skipped and these defaults are
            // never applied.
            itemCardBg = null;
            itemButtonBg = null;
            itemArea = null;
            titleColor = 0;
            labelColor = 0;
            itemOriginalPrice = null;
            itemAction = null;
            itemTag = null;
            itemPrice = null;
            itemButtonTextColor = 0;
            priceColor = 0;
            itemTagColor = 0;
            itemSubtitle = null;
        }

        // Applies the selection look on a flag flip, a new item or a full rebind.
        if ((dirtyFlagsLoc & 0x7L) != 0) {

            // Both side icons show only while the item is selected.
            ViewBindings.setVisible((ImageView) this.leftIcon, itemSelectValue);

            ViewBindings.setVisible((ImageView) this.rightIcon, itemSelectValue);

            ((LinearLayout) this.cardLayout).setBackground(itemCardBg);

            this.mboundView4.setTextColor(titleColor);

            this.mboundView5.setTextColor(priceColor);

            this.mboundView6.setTextColor(labelColor);

            this.actionView.setBackground(itemButtonBg);

            this.actionView.setTextColor(itemButtonTextColor);

        }

        // Texts refresh only when the item changed or on a full rebind, so a pure selection flip
        // leaves them untouched.
        if ((dirtyFlagsLoc & 0x6L) != 0) {

            // The tag colour is painted on the tag text view.
            ViewBindings.setBackgroundColor(this.tagView, itemTagColor, null);

            TextBindings.setText(this.tagView, itemTag);

            TextBindings.setText(this.mboundView5, itemPrice);

            TextBindings.setText(this.mboundView7, itemArea);

            TextBindings.setText(this.mboundView8, itemOriginalPrice);

            TextBindings.setText(this.actionView, itemAction);

            TextBindings.setText(this.subtitleView, itemSubtitle);

        }
        // Bit 0x4 comes only from invalidateAll, so the listener and strike-through are applied on
        // the first pass and again on any later full rebind.
        if ((dirtyFlagsLoc & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(this.mCallback9);

            // strike through the text of the last price view
            final TextView itemTextView = this.mboundView8;
            Intrinsics.checkNotNullExpressionValue(itemTextView, "textView");
            // ORs the flag into the current paint flags, so any other flags on the view are kept.
            itemTextView.setPaintFlags(itemTextView.getPaintFlags() | 0x10);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // Without an item a click does nothing. Example: a group holds A, B and C with A selected.
        // Clicking C sets selectedItem to C; A's flag becomes false, C's becomes true and B's
        // stays false.
        final VipItemModel item = (VipItemModel) this.mItem;
        final boolean itemNotNull = (item != null);
        if (itemNotNull) {
            // The reference is replaced only when it differs by equals, so repeated clicks on the
            // selected item leave it as is.
            if (!Intrinsics.areEqual(item.group.selectedItem, item)) {
                item.group.selectedItem = item;
            }
            ArrayList groupItems = item.group.items;
            ArrayList list = new ArrayList<>();
            // Only VipItemModel entries are updated; any other objects in the group list are
            // skipped.
            for (Object o : groupItems) {
                if (o instanceof VipItemModel) {
                    list.add(o);
                }
            }
            // mark only the chosen item of the group as selected
            for (VipItemModel model : (ArrayList<VipItemModel>) list) {
                // Each set that changes a flag notifies the bindings observing it, so both the old
                // and the new selection are recoloured on their next pass.
                model.selected.set(Intrinsics.areEqual(model.group.selectedItem, model));
            }
        }
    }
}
