/*
 * Binds a banner card to a BannerItem. setModel stores the item, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings later loads the item's image into the image view and applies the card
 * style. A click on the image writes the item's raw data into the item's click observable, and
 * whoever observes that reacts to the click. Dirty bits are read and written under the instance
 * lock. Bit 0x2 marks the initial pass, which is the only pass that attaches the click listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;
import ui.banner.BannerItem;
import callback.ClickListeners;
import image.ImageBindings;
import ui.ViewBindings;

/**
 * Binds a banner item; the image gets the click listener and shows the banner's image, or the
 * placeholder when it has none that loads.
 */
public class CardItemBinding extends ItemBaseBinding implements ClickListeners.ClickCallback {

    // views
    public final CardView cardView;
    // listeners
    public final View.OnClickListener clickListener;

    // dirty flags: 0x1 model, 0x2 initial binding
    public long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the two bound views into an array indexed by slot: slot 0 is the
        // card and slot 1 is the image, which is handed to the base class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ImageView) views[1]);
        // Clears the binding tag that the layout put on the view, now that the view is held in a
        // field.
        this.imageView.setTag(null);
        this.cardView = (CardView) views[0];
        this.cardView.setTag(null);
        setRootTag(view);
        // listeners
        clickListener = new ClickListeners(this, 1);
        // Sets the initial bit, so the first pass attaches the listener and loads the image even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id of the layout variable
        if (5 == variableId) {
            setModel((BannerItem) variable);
        } else {
            // Any other id is reported as not handled, so the caller can tell that this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x2 alone already makes every step in
            // executeBindings run.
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
    public void setModel(BannerItem Model) {
        this.model = Model;
        synchronized (this) {
            // OR keeps any bit already pending, so a rebind queued earlier still covers its own
            // change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so no observable is ever registered and no
        // field change arrives.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setModel call made while
            // binding runs therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        // With a null model, loadImage receives a null image source together with the banner
        // placeholder resource.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on model or initial changes.
            ImageBindings.loadImage(this.imageView, model != null ? model.getRaw().getImage() : null, R.drawable.banner_placeholder, 0, 0, false, 0);
            ViewBindings.setCardStyle(this.cardView, null, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BannerItem model = this.model;
        // A click that arrives before any model is bound does nothing.
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.getObservableItemClick().setValue(model.getRaw());
        }
    }
}
