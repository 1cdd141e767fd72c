/*
 * Binds the profile settings screen to a MeViewModel: eight observables on the model drive the
 * avatar, the verified badge, the gender text and its icon, and four other text views. Each
 * observable is watched through local slot 0 to 7 and maps to one dirty bit from 0x1 to 0x80.
 * Setting the model raises 0x100 and a full invalidation raises 0x200. executeBindings takes and
 * clears the bits, then re-reads, re-registers and writes only the parts whose own bit, the model
 * bit or the full bit is set. An edit-button click shows a toast, logs out and posts true to
 * logoutEvent.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.demo.login.LogoutHelper;
import com.zentanex.social.bat.R;

import text.TextBindings;
import image.ImageBindings;
import callback.ClickListeners;
import app.ui.click.MeViewModel;
import resources.DrawableUtils;
import app.util2.ToastUtils;

public class SettingsBinding2 extends SettingsBaseBinding implements ClickListeners.ClickCallback {

    /**
     * Views with no binding expression are found by id into slots 10 to 21; slots 0 to 9 hold the
     * scroll root and the bound views.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final LinearLayout profileLayout;
    /**
     * Source id 1, attached to the edit button; its click runs the logout path.
     */
    public final View.OnClickListener logoutListener;
    /**
     * Source id 2, attached to the profile layout.
     */
    public final View.OnClickListener secondClickListener;
    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll sets just the full
     * bit.
     */
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.cl_detail, 10);
        idMap.put(R.id.ib_settings, 11);
        idMap.put(R.id.cv_avatar, 12);
        idMap.put(R.id.ll_section1, 13);
        idMap.put(R.id.ll_follow, 14);
        idMap.put(R.id.ll_hobby, 15);
        idMap.put(R.id.ll_blacklist, 16);
        idMap.put(R.id.ll_about, 17);
        idMap.put(R.id.ll_help, 18);
        idMap.put(R.id.ll_user_agreement, 19);
        idMap.put(R.id.ll_privacy, 20);
        idMap.put(R.id.ll_unregister, 21);
    }

    public SettingsBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 22 slots: the scroll root and nine bound views, plus the twelve ids in idMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, null, idMap));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, one per onFieldChange case. The superclass stores only eight of
        // these views; the containers from slots 10 to 21 are passed in but not kept.
        super(bindingComponent, root, 8,
                (ConstraintLayout) bindings[10],
                (CardView) bindings[12], (ImageButton) bindings[11], (ImageButton) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[17],
                (LinearLayout) bindings[16], (LinearLayout) bindings[14], (LinearLayout) bindings[18],
                (LinearLayout) bindings[15], (LinearLayout) bindings[20], (LinearLayout) bindings[13],
                (LinearLayout) bindings[21], (LinearLayout) bindings[19], (TextView) bindings[7],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8]);
        this.editButton.setTag(null);
        this.avatarImage.setTag(null);
        this.verifiedIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Kept here because the base class has no field for this layout; it carries the second
        // click listener.
        this.profileLayout = (LinearLayout) bindings[9];
        this.profileLayout.setTag(null);
        this.followText.setTag(null);
        this.fansText.setTag(null);
        this.likeText.setTag(null);
        this.genderText.setTag(null);
        this.signText.setTag(null);
        setRootTag(root);

        // Both listeners route to _internalCallbackOnClick and are told apart there by the source
        // id given here.
        logoutListener = new ClickListeners(this, 1);
        secondClickListener = new ClickListeners(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask below, so a full pass re-reads all observables. It also
            // attaches both click listeners, which no other bit does.
            dirtyFlags = 0x200L;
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
        // Id 5 is the model; other ids return false. Only 0x100 is raised, so all eight
        // observables are re-read and re-registered against the new model while the listeners stay
        // as attached.
        if (5 == variableId) {
            this.viewModel = (MeViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 flag, 1 isMale, 2 info, 3 summary, 4 avatar, 5 nickname, 6 idText and 7
        // bio. This matches bits 0x1 to 0x80 and the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMale((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIdText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelBio((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so changes arriving during the pass raise
        // fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeViewModel viewModel = this.viewModel;

        Drawable verifiedIconAndroidDrawable = null;
        String viewModelIdText = null;
        String viewModelNickname = null;
        Drawable genderTextAndroidDrawable = null;
        String viewModelAvatar = null;
        String viewModelInfo = null;
        String viewModelSummary = null;
        boolean viewModelFlag = false;
        java.lang.String viewModelBio = null;
        boolean viewModelIsMale = false;
        androidx.databinding.ObservableBoolean viewModelFlag2 = null;
        androidx.databinding.ObservableBoolean viewModelIsMale2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdText2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBio2 = null;

        // 0x3ff is any of the ten bits, and each inner mask is 0x300 plus one field bit. Example:
        // a nickname change raises 0x20; only 0x320 matches, so only slot 5 is re-read and only
        // likeText is written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag2 = viewModel.flag;
                }
                // Registering null when there is no model drops the listener on the old
                // observable; the same holds for every slot below.
                updateRegistration(0, viewModelFlag2);


                if (viewModelFlag2 != null) {
                    viewModelFlag = viewModelFlag2.get();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelFlag) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Chosen from the flag value read just above: v when true, not_v when false or
                // when no model or observable is present.
                verifiedIconAndroidDrawable = DrawableUtils.getDrawable(verifiedIcon.getContext(), viewModelFlag ? R.drawable.v : R.drawable.not_v);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMale
                    viewModelIsMale2 = viewModel.isMale;
                }
                updateRegistration(1, viewModelIsMale2);


                if (viewModelIsMale2 != null) {
                    // A missing model or observable reads as false, which selects the female icon.
                    viewModelIsMale = viewModelIsMale2.get();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsMale) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // The icon becomes genderText's leading drawable, while the info string read below
                // becomes that same view's text.
                genderTextAndroidDrawable = DrawableUtils.getDrawable(genderText.getContext(), viewModelIsMale ? R.drawable.yemi_ic_male : R.drawable.yemi_ic_female);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo2 = viewModel.info;
                    }
                    updateRegistration(2, viewModelInfo2);


                    if (viewModelInfo2 != null) {
                        viewModelInfo = viewModelInfo2.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary2 = viewModel.summary;
                    }
                    updateRegistration(3, viewModelSummary2);


                    if (viewModelSummary2 != null) {
                        viewModelSummary = viewModelSummary2.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar2 = viewModel.avatar;
                    }
                    // Slot 4's bit 0x10 also gates the image load further down.
                    updateRegistration(4, viewModelAvatar2);


                    if (viewModelAvatar2 != null) {
                        viewModelAvatar = viewModelAvatar2.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname2 = viewModel.nickname;
                    }
                    updateRegistration(5, viewModelNickname2);


                    if (viewModelNickname2 != null) {
                        viewModelNickname = viewModelNickname2.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idText
                        viewModelIdText2 = viewModel.idText;
                    }
                    // The idText value read here is written to followText.
                    updateRegistration(6, viewModelIdText2);


                    if (viewModelIdText2 != null) {
                        viewModelIdText = viewModelIdText2.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bio
                        viewModelBio2 = viewModel.bio;
                    }
                    updateRegistration(7, viewModelBio2);


                    if (viewModelBio2 != null) {
                        viewModelBio = viewModelBio2.get();
                    }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on a full invalidation; replacing the model keeps the same listeners, which
            // read this.viewModel at click time.
            this.editButton.setOnClickListener(logoutListener);
            this.profileLayout.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            Context context = avatarImage.getContext();
            // A null URL, from no model or an unset field, is still passed on, together with the
            // circular default avatar drawable and the fixed arguments 103, 103, true, 0.
            ImageBindings.loadImage(this.avatarImage,
                    viewModelAvatar,
                    DrawableUtils.getDrawable(context, R.drawable.default_avatar_circle),
                    103, 103, true, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.verifiedIcon.setImageDrawable(verifiedIconAndroidDrawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextBindings.setText(this.followText, viewModelIdText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // fansText shows summary and likeText below shows nickname.
            TextBindings.setText(this.fansText, viewModelSummary);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextBindings.setText(this.likeText, viewModelNickname);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The leading icon and the text of genderText are set under separate bits, so an info
            // change leaves the icon alone and an isMale change leaves the text alone.
            TextBindings.setDrawableStart(this.genderText, genderTextAndroidDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextBindings.setText(this.genderText, viewModelInfo);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextBindings.setText(this.signText, viewModelBio);
        }
    }
    /**
     * Each handler like this ORs its own bit only for fieldId 0, the whole-object change, and
     * returns true so a rebind follows; other ids return false.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMale(androidx.databinding.ObservableBoolean ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<String> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdText(androidx.databinding.ObservableField<String> ViewModelIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBio(androidx.databinding.ObservableField<String> ViewModelBio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // only the edit button (source 1) has an action; the profile layout (source 2) does nothing
        if (sourceId == 1) {
            // Read at click time, so a model set after the listeners were attached is still used.
            MeViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model the click does nothing at all, not even the toast.
            if (viewModelJavaLangObjectNull) {
                // The toast comes first, then the logout helper runs, then true is posted to
                // logoutEvent for observers of the model.
                ToastUtils.show("\u6ce8\u9500\u6210\u529f");
                LogoutHelper.logout();
                viewModel.logoutEvent.setValue(Boolean.TRUE);
            }
        }
    }
}
