/*
 * Binds a layout holding a view pager and a tab strip, handing the views to TabPagerBinding once
 * at construction. The public constructor has mapBindings collect three views: the root at index 0
 * and the two id-mapped views at 1 and 2. The private constructor passes them to the superclass.
 * Pending work is kept in dirtyFlags under the instance lock: invalidateAll sets it and
 * executeBindings takes and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentanex.social.bat.R;
import ui.banner.HomeBannerItem;

public class BannerTabsBinding extends TabPagerBinding {

    /**
     * Maps a view id to its slot in the array mapBindings returns, so R.id.vp_banner lands at
     * index 1 and tabs at index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_banner, 1);
        sViewsWithIds.put(com.netease.nim.demo.R.id.tabs, 2);
    }

    public long dirtyFlags = -1L;

    public BannerTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[2],
                (ViewPager) bindings[1]);
        // Clears the tag the layout used for binding lookup, now that the view is held in a field.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets, marking a full rebind.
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
        // Id 5 is reported as handled and returns true; every other id returns false.
        if (5 == variableId) {
            HomeBannerItem item = (HomeBannerItem) variable;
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
            // The snapshot and reset are the whole pass: no view is written, so the only effect is
            // that hasPendingBindings turns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
