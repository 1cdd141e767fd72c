/*
 * Binds a ListViewModel to a RecyclerView inside a dialog layout. setVariable with id 5 stores the
 * model and sets bit 0x2, a change to the model's observable items list sets bit 0x1, and
 * invalidateAll sets 0x4. executeBindings passes the current items and layout selector to
 * RecyclerBindings.bindItems whenever any of these bits is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bat.R;

import app.social.greeting.ListViewModel;
import recycler.LayoutSelector;
import recycler.RecyclerBindings;

public class RecyclerDialogBinding extends TitleIconBinding {

    /**
     * Lists views that carry ids but no bound expressions: mapBindings puts the tv_msg view at
     * index 2 and the tv_ok view at index 3, where the constructor picks them up.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final RecyclerView rv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public RecyclerDialogBinding(DataBindingComponent bind, View root) {
        // Four slots: the root frame at 0, the RecyclerView at 1 and the two id-mapped text views
        // at 2 and 3.
        this(bind, root, mapBindings(bind, root, 4, null, sViewsWithIds));
    }

    private RecyclerDialogBinding(DataBindingComponent bind, View root, Object[] bindings) {
        // Local field count 1 is the single slot used by updateRegistration(0, items).
        super(bind, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.rv = (RecyclerView) bindings[1];
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        if (5 == variableId) {
            this.boundObject = (ListViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
            case 0:
                return onChangeItemItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemItems(androidx.databinding.ObservableList Items, int fieldId) {
        // Only field id 0 marks the list dirty; that leads to a fresh call to bindItems with the
        // whole list on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableList<java.lang.Object> itemItems = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel item = (ListViewModel) this.boundObject;
        LayoutSelector<java.lang.Object> itemLayoutSelector = null;

        // Any of the three bits re-reads both values. With a null item, the list and selector stay
        // null, so registration slot 0 is cleared and bindItems receives nulls.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                itemLayoutSelector = item.layoutSelector;
                itemItems = item.items;
            }
            // Re-registering on every pass moves the list listener to whichever list the current
            // item holds, so a replaced list stops reporting into this binding.
            updateRegistration(0, itemItems);

        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBindings.bindItems(this.rv, itemItems, itemLayoutSelector, null, null, null);
        }
    }

    // dirty flags: 0x1 item.items, 0x2 item, 0x4 initial bind
    public long dirtyFlags = 0xffffffffffffffffL;
}
