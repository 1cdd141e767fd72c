/*
 * Binds one string to the text view inside a card. setHobby, or setVariable with id 2, stores the
 * text and sets bit 0x1, and the constructor's invalidateAll sets bit 0x2. executeBindings then
 * pushes the text into textView whenever either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import text.TextBindings;

public class CardTextBinding extends HobbyItemBinding {

    public CardTextBinding(DataBindingComponent bind, View root) {
        // mapBindings collects two views: the card at index 0 and the text view at index 1. The
        // private constructor casts them and hands them to the superclass.
        this(bind, root, mapBindings(bind, root, 2, null, null));
    }

    private CardTextBinding(DataBindingComponent bind, View root, Object[] bindings) {
        super(bind, root, 0
                , (CardView) bindings[0], (TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones starting value and any earlier bits are
            // replaced by the single full-bind bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setHobby((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHobby(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        java.lang.String text = this.text;

        // Mask 0x3 covers both the text bit and the full-bind bit, so even a null text is written
        // to the view after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.setText(this.textView, text);
        }
    }

    // dirty flags: 0x1 text, 0x2 initial bind
    public long dirtyFlags = 0xffffffffffffffffL;
}
