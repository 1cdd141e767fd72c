/*
 * Locates the fifteen views of a call-user list item and hands fourteen of them to the parent
 * binding. Its root is a linear layout at slot 0. No observable is registered and no view is
 * updated when bindings run. executeBindings only clears the dirty flags, and setVariable keeps
 * the value for id 5 in the inherited data field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zentanex.social.bat.R;

public class ItemCallUserBinding extends ItemNearbyBinding {

    /**
     * Maps each view id to its slot in the mapBindings array (slots 1 to 14). Views are found by
     * id here because none are addressed by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.ll_online, 2);
        sViewsWithIds.put(R.id.ll_busy, 3);
        sViewsWithIds.put(R.id.ll_voice, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(com.netease.nim.demo.R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.lottie_view, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(com.netease.nim.demo.R.id.user_name, 9);
        sViewsWithIds.put(R.id.iv_realname, 10);
        sViewsWithIds.put(R.id.tv_person, 11);
        sViewsWithIds.put(R.id.user_info, 12);
        sViewsWithIds.put(R.id.compose_view, 13);
        sViewsWithIds.put(R.id.hi_icon, 14);
    }

    public ItemCallUserBinding(DataBindingComponent viewDataBinding, View view) {
        // Fifteen slots: slot 0 for the root plus the fourteen id-mapped views.
        this(viewDataBinding, view, ViewDataBinding.mapBindings(viewDataBinding, view, 15, null, sViewsWithIds));
    }

    private ItemCallUserBinding(DataBindingComponent viewDataBinding, View view, Object[] mapBindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order, so
        // each slot index must stay paired with its cast when either side changes.
        super(viewDataBinding, view, 0, (ComposeView) mapBindings[13], (ImageView) mapBindings[14], (ImageView) mapBindings[5],
                (ImageView) mapBindings[10], (LinearLayout) mapBindings[3], (LinearLayout) mapBindings[2],
                (LinearLayout) mapBindings[8], (LinearLayout) mapBindings[4], (LottieAnimationView) mapBindings[7],
                (TextView) mapBindings[6], (TextView) mapBindings[11], (ImageView) mapBindings[1],
                (TextView) mapBindings[12], (TextView) mapBindings[9]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only resets the flags. This is enough for hasPendingBindings to report false, since no
     * expression reads them.
     */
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
        if (5 == i) {
            this.data = obj;
        } else {
            return false;
        }
        return true;
    }
}
