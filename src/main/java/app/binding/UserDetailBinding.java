/*
 * Binds a user detail page: a coordinator root, a collapsing toolbar that includes a header
 * layout, and a scroll view that includes a profile layout. It also owns a container whose
 * visibility follows the model's containerVisible flag. setViewModel marks bit 8. executeBindings
 * then passes the model to both included bindings and runs their pending bindings in the same
 * pass. hasPendingBindings, invalidateAll and setLifecycleOwner all reach into the two included
 * bindings, so they stay in step with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentanex.social.bat.R;

import profile.ProfileViewModel;
import ui.ViewBindings;

public class UserDetailBinding extends AppBarBinding {

    /**
     * Nine slots. Slot 1 (collapsing toolbar) includes the header layout, placed at slot 4. Slot 2
     * (scroll view) includes the profile layout at slot 5. mapBindings puts the included bindings
     * at those indices, so the constructor can cast them to ItemHeaderBinding and TagsBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 6, 7 and 8 are found by id: the app bar layout, toolbar and chat label.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 containerVisible, 2 photo section, 4 header, 8 new view model, 16 full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * The linear layout at slot 3, shown or hidden from containerVisible.
     */
    public final LinearLayout mboundView3;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"inc_user_detail_header"}, new int[]{4}, new int[]{R.layout.inc_user_detail_header});
        sIncludes.setIncludes(2, new String[]{"inc_user_profile"}, new int[]{5}, new int[]{R.layout.inc_user_profile});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.netease.nim.uikit.R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_p2p_chat, 8);
    }

    public UserDetailBinding(DataBindingComponent viewDataBinding, View view) {
        this(viewDataBinding, view, ViewDataBinding.mapBindings(viewDataBinding, view, 9, sIncludes, sViewsWithIds));
    }

    private UserDetailBinding(DataBindingComponent viewDataBinding, View view, Object[] mapBindings) {
        // A count of 3 reserves slot 0 for containerVisible and slots 1 and 2 for the included
        // bindings, matching onFieldChange.
        super(viewDataBinding, view, 3, (AppBarLayout) mapBindings[6], (CollapsingToolbarLayout) mapBindings[1],
                (ItemHeaderBinding) mapBindings[4], (TagsBinding) mapBindings[5], (Toolbar) mapBindings[7],
                (TextView) mapBindings[8]);
        this.collapsingToolbar.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.photoSection);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        ((NestedScrollView) mapBindings[2]).setTag(null);
        this.mboundView3 = (LinearLayout) mapBindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change during the pass schedules another
            // one.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        ObservableBoolean containerVisible = null;
        boolean visible = false;
        // A mask of 25 is containerVisible (1), the model (8) and a full rebind (16). With no
        // model, containerVisible stays null and the container is hidden.
        long visibilityFlags = 25 & flags;
        if (visibilityFlags != 0) {
            if (profileViewModel != null) {
                containerVisible = profileViewModel.containerVisible;
            }
            updateRegistration(0, containerVisible);
            if (containerVisible != null) {
                visible = containerVisible.get();
            }
        }
        // A mask of 24 is only a model change or a full rebind. For example, flags 1 updates
        // visibility without handing the model to the included bindings again.
        if ((flags & 24) != 0) {
            this.includedHeader.setViewModel(profileViewModel);
            this.photoSection.setViewModel(profileViewModel);
        }
        if (visibilityFlags != 0) {
            ViewBindings.setVisible(this.mboundView3, visible);
        }
        // These run on every pass, after any new model was handed over above, so the included
        // views are current when this method returns.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.photoSection);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding has any.
        return this.includedHeader.hasPendingBindings() || this.photoSection.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone satisfies both masks. The included bindings are invalidated as well so
            // their views are rebound too.
            this.mDirtyFlags = 16L;
        }
        this.includedHeader.invalidateAll();
        this.photoSection.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onChangeIncludedHeader((ItemHeaderBinding) obj, fieldId);
            }
            return onChangeIncludedProfile((TagsBinding) obj, fieldId);
        }
        return onChangeViewModelContainerVisible((ObservableBoolean) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.photoSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5 is accepted and must be a ProfileViewModel. Other ids return false.
        if (5 != i) {
            return false;
        }
        setViewModel((ProfileViewModel) obj);
        return true;
    }

    @Override // app.binding.AppBarBinding
    public void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private boolean onChangeIncludedHeader(ItemHeaderBinding itemHeaderBinding, int fieldId) {
        // Only field id 0 (a whole change) marks bit 4. Any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIncludedProfile(TagsBinding tagsBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelContainerVisible(ObservableBoolean containerVisible, int fieldId) {
        // Only field id 0 marks bit 1, which re-reads the flag and updates the container's
        // visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
