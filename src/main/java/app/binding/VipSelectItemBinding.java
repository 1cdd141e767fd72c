/*
 * Binds one badge row to a BadgeItem: a card root, an icon, two indicator text views chosen by the
 * item's typeShow, and a label. Dirty bits are 0x1 for a new item and 0x2 for a full rebind.
 * Nothing is observed, so changes inside the item show only after setVariable or invalidateAll. A
 * click on the card hands the item to its own listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import badge.BadgeItem;
import callback.ClickListeners;
import callback.ClickListeners.ClickCallback;
import text.TextBindings;
import ui.ViewBindings;

public class VipSelectItemBinding extends BaseVipItemBinding implements ClickCallback {
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ImageView mboundView1;
    /**
     * Created after the views are mapped and before invalidateAll, so the first pass can attach
     * it; its callback source id is 1.
     */
    public final View.OnClickListener mCallback5;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public long dirtyFlags = -1L;

    public VipSelectItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The superclass takes no views, so the array can be built after super; 0 observable slots
        // are passed.
        super(bindingComponent, root, 0);
        // Five slots from the layout: the card, the icon and three text views.
        @NonNull final Object[] def = mapBindings(bindingComponent, root, 5, null, null);
        CardView cardView = (CardView) def[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);

        ImageView imageView = (ImageView) def[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);

        TextView textView2 = (TextView) def[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);

        TextView textView3 = (TextView) def[3];
        this.mboundView3 = textView3;
        textView3.setTag(null);

        TextView textView4 = (TextView) def[4];
        this.mboundView4 = textView4;
        textView4.setTag(null);

        setRootTag(root);
        this.mCallback5 = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is in both masks executeBindings uses, so content is refreshed and the listener
            // attached.
            this.dirtyFlags = 0x2L;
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
                // Stores the item and marks 0x1, which refreshes content but does not re-attach
                // the listener; other ids return false.
                this.mItem = (BadgeItem) value;
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLoc;
        synchronized (this) {
            dirtyFlagsLoc = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no item, typeShow stays 0, the icon resource 0 and the label null, so both
        // indicators are hidden.
        int itemIconRes = 0;
        int itemTypeShow = 0;
        boolean itemTypeChk = false;
        boolean itemTypeIsLable = false;
        String itemLabel = null;
        final BadgeItem item = (BadgeItem) this.mItem;
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            if (item != null) {
                itemTypeShow = item.typeShow;
                itemIconRes = item.iconRes;
                itemLabel = item.label;
            }
            // typeShow 2 shows mboundView3 and 1 shows mboundView2; any other value hides both.
            // For example, typeShow 1 gives itemTypeIsLable true and itemTypeChk false.
            itemTypeChk = (itemTypeShow == 2);
            itemTypeIsLable = (itemTypeShow == 1);
        }
        // The listener is attached only on a full rebind, since a new item reuses the same card.
        if ((dirtyFlagsLoc & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            this.mboundView1.setImageResource(itemIconRes);
            ViewBindings.setVisible(this.mboundView2, itemTypeIsLable);
            ViewBindings.setVisible(this.mboundView3, itemTypeChk);
            TextBindings.setText(this.mboundView4, itemLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Without an item the click is ignored; otherwise item.listener receives the item, so
        // every clickable item needs a listener set.
        final BadgeItem item = (BadgeItem) this.mItem;

        final boolean itemNotNull = (item != null);
        if (itemNotNull) {
            item.listener.onItemClick(item);
        }
    }
}
