/*
 * Binds one card to a FateItemViewModel kept in the inherited groupView field, filling a name,
 * summary, label, avatar and four visibility toggles from it. setVariable stores the model and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots the bits and rewrites every
 * data-driven view when either bit is set, but reattaches the card's click listener only on 0x2. A
 * card click reads groupView at that moment and publishes the model's raw value through its
 * observable click holder.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fate.FateItemViewModel;
import image.ImageBindings;
import callback.ClickListeners;
import text.TextBindings;
import ui.ViewBindings;

public class CardItemBinding2 extends SimpleBinding implements ClickListeners.ClickCallback {

    /**
     * Created once in the constructor with source id 1; executeBindings attaches it to cardView.
     */
    public final View.OnClickListener mCallback1;

    // views
    public final CardView cardView;
    public final RelativeLayout relativeLayout;
    public final LinearLayout leftLayout;
    public final TextView titleView2;
    public final TextView subtitleView;
    public final LinearLayout rightLayout;

    public long dirtyFlags = -1L;

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id map, all nine views are found through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks the SimpleBinding constructor taking an ImageView and then two TextViews, so
        // firstView is the avatar image at index 2, titleView is index 6 and secondView is index
        // 5.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.titleView2 = (TextView) bindings[3];
        this.titleView2.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.leftLayout = (LinearLayout) bindings[7];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[8];
        this.rightLayout.setTag(null);
        ((ImageView) this.firstView).setTag(null);
        this.titleView.setTag(null);
        ((TextView) this.secondView).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListeners(this, 1);
        // Runs after mCallback1 exists, because the first executeBindings attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // groupView is typed Object in SimpleBinding; the cast throws ClassCastException for
            // any other type before any flag is set.
            this.groupView = (FateItemViewModel) variable;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemLabelText = null;
        String itemNickname = null;
        boolean itemCertified = false;
        boolean itemBusy = false;
        int itemPosition = 0;
        FateItemViewModel item = (FateItemViewModel) this.groupView;
        boolean itemHasLabel = false;
        String itemAvatarUrl = null;
        boolean itemOnline = false;
        String itemSummary = null;

        // 0x3 covers both a new model (0x1) and a full rebind (0x2). With a null model every value
        // keeps its default: null text, hidden views and size 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.hasLabel
                itemHasLabel = item.getHasLabel();
                // read item.online
                itemOnline = item.getOnline();
                // read item.busy
                itemBusy = item.getBusy();
                // read item.summary
                itemSummary = item.getSummary();
                // read item.avatarUrl
                itemAvatarUrl = item.getAvatarUrl();
                // read item.position
                itemPosition = item.getPosition();
                // read item.labelText
                itemLabelText = item.getLabelText();
                // read item.certified
                itemCertified = item.getCertified();
                // read item.nickname
                itemNickname = item.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both size arguments come from item.getPosition().
            ViewBindings.setSize(this.relativeLayout, itemPosition, itemPosition);
            ViewBindings.setVisible(this.titleView2, itemCertified);
            TextBindings.setText(this.subtitleView, itemLabelText);
            ViewBindings.setVisible(this.subtitleView, itemHasLabel);
            ViewBindings.setVisible(this.leftLayout, itemOnline);
            ViewBindings.setVisible(this.rightLayout, itemBusy);
            ImageBindings.loadImage((ImageView) this.firstView, itemAvatarUrl, 0, 0, 0, false, 0);
            TextBindings.setText(this.titleView, itemNickname);
            TextBindings.setText((TextView) this.secondView, itemSummary);
        }
        // The listener object never changes, so it is set only on a full rebind. After setVariable
        // alone the flags are 0x1: 0x1 & 0x3 is nonzero, so the views refresh, but 0x1 & 0x2 is
        // zero, so the listener is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // item
        FateItemViewModel item = (FateItemViewModel) this.groupView;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // A click with no item bound does nothing. Otherwise item.observableItemClick must be non-null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // The model is read at click time, not bind time, so a card rebound to another item
            // emits that item's raw value.
            item.getObservableItemClick().setValue(item.getRaw());
        }
    }
}
