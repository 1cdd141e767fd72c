/*
 * Binds a profile header to six observables of a ProfileViewModel: hidden, subtitle, icon,
 * iconResource, badge and name. Each observable owns one dirty bit and one registration slot.
 * onFieldChange sets the bit for an observable when it changes, and setViewModel sets bit 64 for
 * all of them. executeBindings then re-reads and re-registers only the observables whose bits are
 * set. A click on the title launches a coroutine that receives the current view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import callback.ClickListeners;
import kotlinx.coroutines.Dispatchers;
import image.ImageBindings;
import profile.FetchUserCoroutine;
import profile.ProfileViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import text.TextBindings;
import ui.ViewBindings;

public class ProfileFieldsBinding extends ItemHeaderBinding implements ClickListeners.ClickCallback {

    /**
     * Only the layout at slot 6 is found by id. mapBindings fills slots 1 to 5 from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Routes a click back to _internalCallbackOnClick with id 1. It is attached to title only on a
     * full rebind.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for hidden, subtitle, icon, iconResource, badge and name,
     * bit 64 for a new view model, and bit 128 for a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Kept here because the parent class has no field for the text view in slot 3.
     */
    public final TextView name;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_name, 6);
    }

    public ProfileFieldsBinding(DataBindingComponent viewDataBinding, View view) {
        // Seven slots: the root at 0, five tagged views, and the id-mapped layout at 6.
        this(viewDataBinding, view, ViewDataBinding.mapBindings(viewDataBinding, view, 7, null, sViewsWithIds));
    }

    private ProfileFieldsBinding(DataBindingComponent viewDataBinding, View view, Object[] mapBindings) {
        // The count of 6 reserves registration slots 0 to 5, which match the onFieldChange cases.
        // Slots map to parameters as icon 1, title 5, layout 6, subtitle 4, badge 2.
        super(viewDataBinding, view, 6, (ImageView) mapBindings[1], (TextView) mapBindings[5],
                (LinearLayout) mapBindings[6], (TextView) mapBindings[4], (TextView) mapBindings[2]);
        this.icon.setTag(null);
        this.title.setTag(null);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        this.name = (TextView) mapBindings[3];
        this.name.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll schedules the first full rebind, which attaches this
        // listener to title.
        this.mCallback1 = new ClickListeners(this, 1);
        invalidateAll();
    }

    /**
     * The click id is ignored. With a view model present, a new coroutine scope on the IO
     * dispatcher runs FetchUserCoroutine with it. That scope is not tied to this binding, so the
     * work is neither awaited nor cancelled here.
     */
    @Override // callback.ClickListeners.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        ProfileViewModel profileViewModel = this.viewModel;
        if ((profileViewModel != null ? 1 : 0) != 0) {
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new FetchUserCoroutine(profileViewModel, null));
        }
    }

    /**
     * Bit 64 is part of every field mask, so the next pass re-reads all six observables from the
     * new model and moves each registration onto them.
     */
    @Override // app.binding.ItemHeaderBinding
    public void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock so changes arriving mid-pass
            // mark a fresh rebind.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        boolean titleVisible;
        String subtitleText;
        int iconResource;
        String badgeText;
        String nameText;
        String iconUrl;
        // A mask of 255 covers all eight bits. When none is set, every value keeps its default and
        // no view call below matches.
        if ((255 & flags) != 0) {
            // Each mask is one observable's bit plus 64 and 128. For example, a hidden change
            // alone gives flags 1, and 1 & 193 is nonzero while 1 & 194 is zero, so only hidden is
            // re-read and only the title's visibility changes.
            if ((flags & 193) != 0) {
                ObservableBoolean hiddenField;
                if (profileViewModel != null) {
                    hiddenField = profileViewModel.hidden;
                } else {
                    hiddenField = null;
                }
                // Registering null, as happens when the model is absent, drops the slot's previous
                // listener.
                updateRegistration(0, hiddenField);
                // The title is shown unless hidden is true. With no view model, hiddenField is
                // null, get is skipped, and titleVisible becomes true.
                titleVisible = !(hiddenField != null ? hiddenField.get() : false);
            } else {
                titleVisible = false;
            }
            if ((flags & 194) != 0) {
                ObservableField subtitleField;
                if (profileViewModel != null) {
                    subtitleField = profileViewModel.subtitle;
                } else {
                    subtitleField = null;
                }
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitleText = (String) subtitleField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((flags & 196) != 0) {
                ObservableField iconField;
                if (profileViewModel != null) {
                    iconField = profileViewModel.icon;
                } else {
                    iconField = null;
                }
                updateRegistration(2, iconField);
                if (iconField != null) {
                    iconUrl = (String) iconField.get();
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
            if ((flags & 200) != 0) {
                ObservableInt iconResourceField;
                if (profileViewModel != null) {
                    iconResourceField = profileViewModel.iconResource;
                } else {
                    iconResourceField = null;
                }
                updateRegistration(3, iconResourceField);
                if (iconResourceField != null) {
                    iconResource = iconResourceField.get();
                } else {
                    // An absent model or field yields resource 0.
                    iconResource = 0;
                }
            } else {
                iconResource = 0;
            }
            if ((flags & 208) != 0) {
                ObservableField badgeField;
                if (profileViewModel != null) {
                    badgeField = profileViewModel.badge;
                } else {
                    badgeField = null;
                }
                updateRegistration(4, badgeField);
                if (badgeField != null) {
                    badgeText = (String) badgeField.get();
                } else {
                    badgeText = null;
                }
            } else {
                badgeText = null;
            }
            if ((flags & 224) != 0) {
                ObservableField nameField;
                if (profileViewModel != null) {
                    nameField = profileViewModel.name;
                } else {
                    nameField = null;
                }
                updateRegistration(5, nameField);
                if (nameField != null) {
                    nameText = (String) nameField.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            titleVisible = false;
            subtitleText = null;
            iconResource = 0;
            badgeText = null;
            iconUrl = null;
        }
        // Both this load and bindIcon below act on the same icon view. On a full rebind or a new
        // model (bits 128 or 64) both run, in this order.
        if ((flags & 196) != 0) {
            ImageBindings.loadImage(this.icon, iconUrl, 0, 0, 0, false, 0);
        }
        if ((flags & 200) != 0) {
            ViewBindings.bindIcon(this.icon, null, iconResource);
        }
        // Only a full rebind attaches the listener, because mCallback1 never changes after
        // construction.
        if ((flags & 128) != 0) {
            this.title.setOnClickListener(this.mCallback1);
        }
        if ((flags & 193) != 0) {
            ViewBindings.setVisible(this.title, titleVisible);
        }
        // The name observable is bound to the text view in slot 3, not to the title field, which
        // only receives visibility and the click listener.
        if ((flags & 224) != 0) {
            TextBindings.setText(this.name, nameText);
        }
        if ((flags & 194) != 0) {
            TextBindings.setText(this.subtitle, subtitleText);
        }
        if ((flags & 208) != 0) {
            TextBindings.setText(this.badge, badgeText);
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
            // Bit 128 alone satisfies every mask in executeBindings, so all views are rebound.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                ObservableBoolean hiddenField = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableField subtitleField = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableField iconField = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableInt iconResourceField = (ObservableInt) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableField badgeField = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField nameField = (ObservableField) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5 is accepted and must hold a ProfileViewModel. Other ids return false.
        if (5 != i) {
            return false;
        }
        setViewModel((ProfileViewModel) obj);
        return true;
    }
}
