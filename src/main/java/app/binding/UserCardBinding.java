/*
 * Binding for a user card that locates its views but binds no data. Nine child views are found by
 * id and handed to the superclass, and the card root's tag is cleared. executeBindings only clears
 * the dirty bits. The one variable it accepts, id 5, is stored in vipViewModel, and nothing here
 * reads it into a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCardBinding extends ViewBaseBinding {

    /**
     * Slots 1 to 9 hold the child views found by id and slot 0 is the CardView root, hence 10
     * slots below.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.user_icon, 1);
        idMap.put(R.id.online, 2);
        idMap.put(com.netease.nim.demo.R.id.user_name, 3);
        idMap.put(R.id.real_name_text, 4);
        idMap.put(R.id.sex, 5);
        idMap.put(R.id.user_age, 6);
        idMap.put(R.id.user_sign, 7);
        idMap.put(R.id.hi_icon, 8);
        idMap.put(R.id.image_layout, 9);
    }

    public UserCardBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idMap));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0,
                (ImageView) bindings[8], (LinearLayout) bindings[9], (ImageView) bindings[2],
                (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6],
                (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[7]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks full invalidation; hasPendingBindings stays true from construction
            // until the first executeBindings clears it.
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
        if (5 == variableId) {
            // Stored untyped and without raising a dirty bit; executeBindings writes nothing, so a
            // rebind would change no view.
            this.vipViewModel = variable;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
