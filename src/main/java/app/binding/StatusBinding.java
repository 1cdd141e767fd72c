/*
 * Binds an icon and a label to two Boolean variables, showIcon (id 4) and showLabel (id 3), and
 * shows or hides each view through ViewBindings.setVisible. Each setter sets its own dirty bit, so
 * executeBindings touches only the view whose flag changed, while a full rebind updates both.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ui.ViewBindings;

public class StatusBinding extends AbstractStatusBinding {
    public final TextView label;

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the three-entry map is the root LinearLayout, slot 1 the icon and slot 2 the
        // label.
        super(bindingComponent, root, 0
            , (ImageView) mapBindings(bindingComponent, root, 3, null, null)[1]
            );
        this.icon.setTag(null);
        ((LinearLayout) mapBindings(bindingComponent, root, 3, null, null)[0]).setTag(null);
        this.label = (TextView) mapBindings(bindingComponent, root, 3, null, null)[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 4 or 3 returns false. The value is cast to Boolean, so null is stored
        // as is and another type throws ClassCastException.
        if (4 == variableId) {
            this.showIcon = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.showLabel = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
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
        java.lang.Boolean showIcon = this.showIcon;
        java.lang.Boolean showLabel = this.showLabel;

        // 0x5 is showIcon or a full rebind. For example, setVariable(3, true) sets only 0x2, which
        // fails this test and passes 0x6, so only the label is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setVisible(this.icon, showIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setVisible(this.label, showLabel);
        }
    }

    // bit 0: showIcon, bit 1: showLabel, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
