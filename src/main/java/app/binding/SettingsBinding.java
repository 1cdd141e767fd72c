/*
 * Locates the four rows and the logout text of a settings layout by view id and passes them to
 * AbstractSettingsBinding. It has no observable registrations and updates no view when bindings
 * run. The dirty flags only record whether a pass is pending, and setVariable forwards id 5 to
 * setViewModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import settings.SettingsViewModel;

public class SettingsBinding extends AbstractSettingsBinding {

    /**
     * Maps view ids to slots 1 to 4. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_about, 1);
        sViewsWithIds.put(R.id.ll_help, 2);
        sViewsWithIds.put(R.id.ll_unregister, 3);
        sViewsWithIds.put(R.id.tv_logout, 4);
    }

    public SettingsBinding(DataBindingComponent viewDataBinding, View view) {
        // Five slots: the root plus four id-mapped views.
        this(viewDataBinding, view, ViewDataBinding.mapBindings(viewDataBinding, view, 5, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent viewDataBinding, View view, Object[] mapBindings) {
        // Slots 1 to 4 are passed in the parent's parameter order: about, help, unregister, then
        // logout text.
        super(viewDataBinding, view, 0, (LinearLayout) mapBindings[1], (LinearLayout) mapBindings[2],
                (LinearLayout) mapBindings[3], (TextView) mapBindings[4]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is never tested, so it only marks that a pass is due.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5 is accepted and must be a SettingsViewModel. Any other id returns
        // false.
        if (5 != i) {
            return false;
        }
        setViewModel((SettingsViewModel) obj);
        return true;
    }

    @Override // app.binding.AbstractSettingsBinding
    public void setViewModel(SettingsViewModel settingsViewModel) {}
}
