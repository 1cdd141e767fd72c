/*
 * Binds a profile screen to a MeViewModel. Eight observables on the view model (flag, isMale,
 * info, idText, summary, bio, avatar, nickname) are registered as local fields 0 to 7, and each
 * change sets its own dirty bit. executeBindings reads only the fields whose bit is set, or all of
 * them when the view-model bit 0x100 or the initial bit 0x200 is set. It then pushes the values
 * into the avatar button, the icon and the text views. Clicking actionBack shows a toast, calls
 * LogoutHelper.logout and posts TRUE to the view model's logoutEvent.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.demo.login.LogoutHelper;
import com.zentanex.social.bat.R;

import callback.ClickListeners;
import image.ImageBindings;
import app.ui.click.MeViewModel;
import resources.DrawableUtils;
import text.TextBindings;
import app.util2.ToastUtils;

public class ProfileSettingsBinding extends ProfileBaseBinding implements ClickListeners.ClickCallback {

    /**
     * Maps the layout ids of views without binding expressions to their slot in the mapBindings
     * array. Slots 0 to 8 hold the tagged, bound views and slots 9 to 18 hold these id-only views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_detail, 9);
        sViewsWithIds.put(R.id.ib_settings, 10);
        sViewsWithIds.put(R.id.cv_avatar, 11);
        sViewsWithIds.put(R.id.ll_section1, 12);
        sViewsWithIds.put(R.id.ll_follow, 13);
        sViewsWithIds.put(R.id.ll_hobby, 14);
        sViewsWithIds.put(R.id.ll_blacklist, 15);
        sViewsWithIds.put(R.id.ll_user_agreement, 16);
        sViewsWithIds.put(R.id.ll_privacy, 17);
        sViewsWithIds.put(R.id.ll_setting, 18);
    }
    // listeners
    public final View.OnClickListener clickListener;

    // dirty flags: 0x1 flag, 0x2 isMale, 0x4 info, 0x8 idText, 0x10 summary, 0x20 bio, 0x40 avatar,
    // 0x80 nickname, 0x100 viewModel, 0x200 initial binding
    public long dirtyFlags = -1L;

    public ProfileSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 19 slots: the highest slot, 18, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, sViewsWithIds));
    }

    private ProfileSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The casts follow the slot numbers registered above. For example, slot 10 (ib_settings)
        // is passed as an ImageButton and slot 11 (cv_avatar) as a CardView.
        super(dataBindingComponent, view, 8, (ConstraintLayout) views[9], (CardView) views[11], (ImageButton) views[10],
                (ImageButton) views[1], (ImageView) views[2], (ImageView) views[3], (LinearLayout) views[15],
                (LinearLayout) views[13], (LinearLayout) views[14], (LinearLayout) views[17], (LinearLayout) views[12],
                (LinearLayout) views[18], (LinearLayout) views[16], (TextView) views[7], (TextView) views[5],
                (TextView) views[4], (TextView) views[6], (TextView) views[8]);
        // Clears the binding tags of the views that receive bound values, including the root
        // ScrollView at slot 0.
        this.actionBack.setTag(null);
        this.actionHost.setTag(null);
        this.ivGenderIcon.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        this.tvDesc.setTag(null);
        this.tvAccountId.setTag(null);
        this.tvId.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(view);
        // listeners
        clickListener = new ClickListeners(this, 1);
        // Starts with only the initial bit set, so the first pass binds every view even when no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id of the layout variable
        if (5 == variableId) {
            setViewModel((MeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x200, so this single bit reruns all
            // reads and all view updates.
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
    public void setViewModel(MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is also part of every field mask. A new view model therefore rereads all
            // eight observables and moves each registration onto the new fields.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change an observable reports
     * when it is set. Any other id returns false and sets no bit.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsMale(ObservableBoolean ViewModelIsMale, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<String> ViewModelInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIdText(ObservableField<String> ViewModelIdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSummary(ObservableField<String> ViewModelSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBio(ObservableField<String> ViewModelBio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 2 goes
        // to info and slot 7 to nickname. The casts hold only while executeBindings keeps those
        // slots in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMale((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInfo((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBio((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change made while this pass
            // runs sets a new bit and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeViewModel viewModel = this.viewModel;
        boolean viewModelFlagGet = false;
        String viewModelSummaryGet = null;
        Drawable viewModelFlagDrawable = null;
        boolean viewModelIsMaleGet = false;
        Drawable viewModelIsMaleDrawable = null;
        String viewModelInfoGet = null;
        String viewModelIdTextGet = null;
        String viewModelAvatarGet = null;
        String viewModelBioGet = null;
        String viewModelNicknameGet = null;

        // 0x3ff covers all ten defined bits (0x1 through 0x200). With nothing pending, every read
        // below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is the initial bit 0x200, plus the view-model bit 0x100, plus the flag bit
            // 0x1. Each later mask pairs those same two bits with one field bit; for example,
            // 0x380 is for nickname.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewModelFlag = null;
                if (viewModel != null) {
                    viewModelFlag = viewModel.flag;
                }
                // updateRegistration points slot 0's listener at the current observable. Passing
                // null, when the view model or its flag is missing, removes the listener.
                updateRegistration(0, viewModelFlag);
                if (viewModelFlag != null) {
                    viewModelFlagGet = viewModelFlag.get();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= viewModelFlagGet ? 0x800L : 0x400L;
                }
                // When the view model or its flag is null, the value stays false and the not_v
                // drawable is chosen.
                if (viewModelFlagGet) {
                    viewModelFlagDrawable = DrawableUtils.getDrawable(ivGenderIcon.getContext(), R.drawable.v);
                } else {
                    viewModelFlagDrawable = DrawableUtils.getDrawable(ivGenderIcon.getContext(), R.drawable.not_v);
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelIsMale = null;
                if (viewModel != null) {
                    viewModelIsMale = viewModel.isMale;
                }
                updateRegistration(1, viewModelIsMale);
                if (viewModelIsMale != null) {
                    viewModelIsMaleGet = viewModelIsMale.get();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= viewModelIsMaleGet ? 0x2000L : 0x1000L;
                }
                // The gender drawable is chosen from isMale; for example, true gives yemi_ic_male.
                // A missing view model or field leaves the value false, which picks the female
                // icon.
                viewModelIsMaleDrawable = DrawableUtils.getDrawable(tvLocation.getContext(),
                        viewModelIsMaleGet ? R.drawable.yemi_ic_male : R.drawable.yemi_ic_female);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelInfo = null;
                if (viewModel != null) {
                    viewModelInfo = viewModel.info;
                }
                updateRegistration(2, viewModelInfo);
                if (viewModelInfo != null) {
                    viewModelInfoGet = viewModelInfo.get();
                }
            }
            // The text fields follow one pattern: each is read only when its mask hits. A null
            // view model or null field leaves the value null, and null is then passed to the view.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelIdText = null;
                if (viewModel != null) {
                    viewModelIdText = viewModel.idText;
                }
                updateRegistration(3, viewModelIdText);
                if (viewModelIdText != null) {
                    viewModelIdTextGet = viewModelIdText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelSummary = null;
                if (viewModel != null) {
                    viewModelSummary = viewModel.summary;
                }
                updateRegistration(4, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryGet = viewModelSummary.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelBio = null;
                if (viewModel != null) {
                    viewModelBio = viewModel.bio;
                }
                updateRegistration(5, viewModelBio);
                if (viewModelBio != null) {
                    viewModelBioGet = viewModelBio.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(6, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(7, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
        }
        // The click listener is attached only on the initial pass. The callback reads viewModel
        // when the click happens, so later view-model changes need no new listener.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Runs for the initial, view-model or avatar bit. A null avatar value is passed on
            // together with the default circle drawable as the placeholder.
            ImageBindings.loadImage(this.actionHost, viewModelAvatarGet,
                    DrawableUtils.getDrawable(actionHost.getContext(), R.drawable.default_avatar_circle), 103, 103, true, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.ivGenderIcon.setImageDrawable(viewModelFlagDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Values reach views in the mapping the code fixes: idText to tvDesc, summary to
            // tvAccountId, nickname to tvId and bio to tvNickname.
            TextBindings.setText(this.tvDesc, viewModelIdTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextBindings.setText(this.tvAccountId, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextBindings.setText(this.tvId, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // tvLocation is fed by two separate bits. 0x2 (isMale) changes only its start drawable
            // and 0x4 (info) changes only its text, so either can update without the other.
            TextBindings.setDrawableStart(this.tvLocation, viewModelIsMaleDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextBindings.setText(this.tvLocation, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextBindings.setText(this.tvNickname, viewModelBioGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MeViewModel viewModel = this.viewModel;
        // With no view model bound, the click does nothing and logout does not run.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The toast is shown first, then logout runs, and the event is posted last.
            ToastUtils.show("\u6ce8\u9500\u6210\u529f");
            LogoutHelper.logout();
            viewModel.logoutEvent.setValue(Boolean.TRUE);
        }
    }
}
