/*
 * Binds a profile tags layout under a LinearLayout root. Its four views are found by view id and
 * passed to TagsBinding: an album text, a photo row, a hobby text and a flow container. No
 * variable is stored and nothing is observed, so the bind pass only clears the pending flag that
 * invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import profile.ProfileViewModel;

import com.nex3z.flowlayout.FlowLayout;
import com.zentanex.social.bat.R;

public class ProfileTagsBinding extends TagsBinding {
    /**
     * Maps view ids to slots of the array mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 5 makes the method return true; any other id returns false.
            case 5:
                ProfileViewModel viewModel = (ProfileViewModel) value;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    static {
        viewIds.put(R.id.tv_album, 1);
        viewIds.put(R.id.ll_photos, 2);
        viewIds.put(R.id.tv_hobby, 3);
        viewIds.put(R.id.fl_personality_container, 4);
    }

    public long dirtyFlags = -1L;

    public ProfileTagsBinding(
         DataBindingComponent bindingComponent,
         @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Maps the layout's views once and hands them to the superclass
    private ProfileTagsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observable slots; the flow container, photo row, album and hobby views come from
        // slots 4, 2, 1 and 3.
        super(
            bindingComponent,
            root,
            0,
            (FlowLayout) views[4],
            (LinearLayout) views[2],
            (TextView) views[1],
            (TextView) views[3]);
        LinearLayout rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit ever set, so hasPendingBindings is true from here until
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
    }
}
