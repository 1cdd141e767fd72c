/*
 * Binds an edit-profile screen's views to an EditProfileViewModel. The binding watches 35
 * observable values, all read from state objects that the view model returns. Each observable
 * change, a new view model, or a full invalidation sets one bit in mDirtyFlags. executeBindings
 * takes those bits under the lock, clears them, and then re-reads only the state groups whose bit
 * masks match. It refreshes each observable subscription and writes text, text colour, visibility
 * or images only to the views those bits cover. One click listener on the save button forwards
 * taps to the view model's save method.
 */
package binding;

import android.view.View;

import text.TextBindings;
import callback.ClickListeners;
import image.ImageBindings;
import app.profile.DescriptionState;
import app.profile.EditProfileViewModel;
import app.profile.OptionState;
import app.profile.ProfileTagsState;
import app.profile.VoiceVerifyState;
import ui.ViewBindings;

/**
 * The binding gets its view fields from the superclass constructor. It is also the ClickCallback
 * target, so the ClickListeners instance built in the constructor calls back into
 * _internalCallbackOnClick. Its state is the two dirty-flag words, which are read and written
 * inside synchronized(this), and the current view model in mViewModel.
 */
public class ProfileBindingImpl extends bindings.EditProfileBinding implements ClickListeners.ClickCallback {

    /**
     * Maps layout view ids to fixed slots 21 through 39 of the array that mapBindings fills. These
     * views get no binding expressions of their own and are only handed to the superclass
     * constructor by slot. The slots below 21 are found by mapBindings from the views' binding
     * tags, with slot 0 holding the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. The slot numbers must match the indices the private
        // constructor casts, or a cast to the wrong widget type throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.demo.R.id.ib_back, 21);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_avatar, 22);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_voice_signature, 23);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.mPhotos_recy, 24);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_nickname, 25);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_birthday, 26);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_relationship_status, 27);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_height, 28);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_weight, 29);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_education, 30);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_hometown, 31);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_location, 32);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_occupation, 33);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_income, 34);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_living_status, 35);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_own_house, 36);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_own_car, 37);
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_signature, 38);
        // Slot 39 is the highest index used anywhere, which is why the public constructor asks
        // mapBindings for an array of exactly 40 entries.
        sViewsWithIds.put(com.zentanex.social.bat.R.id.ll_tags, 39);
    }
    // views
    public final android.widget.ImageView mboundView2;
    /**
     * mboundView3 gets the voice status text, and its visibility follows the voice state's
     * showResubmit flag.
     */
    public final android.widget.TextView mboundView3;
    /**
     * Its visibility follows the voice state's showRecord flag; nothing else is written to it.
     */
    public final android.widget.ImageView mboundView5;
    /**
     * Shows the birthday display text, and its text colour switches between the dark and the pink
     * accent colour depending on the birthday hasValue flag.
     */
    public final android.widget.TextView mboundView7;
    /**
     * The single click listener, created with source id 1 and attached to saveButton only when the
     * full-invalidation bit 36 is dirty.
     */
    public final android.view.View.OnClickListener mCallback38;

    /**
     * Public entry point, called with the inflated root view; it collects the views into the slot
     * array and hands that array to the private constructor.
     */
    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null argument means no included layouts are mapped. The 40 matches the highest slot,
        // 39, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    /**
     * Takes the slot array, passes the typed views to the superclass in the order its constructor
     * declares, then keeps four extra views the superclass does not hold.
     */
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 35 tells the superclass how many observable slots to reserve. That matches
        // localFieldId values 0 to 34 in onFieldChange and the registration ids used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 35
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the marker strings mapBindings used to find these views. The
        // tag slot is then free and no stale marker stays on the view.
        this.avatarView.setTag(null);
        this.iv2.setTag(null);
        this.bioView.setTag(null);
        this.saveButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slots 2, 3, 5 and 7 are bound views the superclass constructor does not take, so this
        // class stores them itself and clears their tags the same way.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Every TextView that gets text or a colour in executeBindings has its tag cleared here,
        // before binding starts.
        this.tvBooldTypeEducation.setTag(null);
        this.tvHeight.setTag(null);
        this.tvHometown.setTag(null);
        this.tvIncome.setTag(null);
        this.tvLivingLocationMap.setTag(null);
        this.tvLivingStatus.setTag(null);
        this.tvOccupation.setTag(null);
        this.tvOwnCar.setTag(null);
        this.tvOwnHouse.setTag(null);
        this.tvRelationshipStatus.setTag(null);
        this.tvTags.setTag(null);
        this.tvWeight.setTag(null);
        // Associates this binding with the root view so library helpers can look it up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback38 = new ClickListeners(this, 1);
        // Leaves only bit 36 dirty and schedules the first bind. On the first pass every group and
        // every view, including the save button listener, is written.
        invalidateAll();
    }

    /**
     * Marks everything stale: bit 36 is in every group mask and every view mask in
     * executeBindings, so the next pass recomputes all values and re-subscribes all observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were pending, including the all-ones starting value of
                // the field. A value of 0x1000000000 is bit 36, the one bit the save button's
                // listener check tests on its own.
                mDirtyFlags = 0x1000000000L;
                // Clears the second flag word together with the first, so hasPendingBindings
                // reports only what this call requests.
                mDirtyFlagsExtra = 0x0L;
        }
        // Asks the library to run executeBindings later. The lock is released first, so that pass
        // can take it without waiting.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work. After the constructor it is true until the
     * first pass clears bit 36.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from an observable, a new view model or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
            // Checked as well so that a bit set in either word keeps the binding pending.
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        // Both words are zero only after executeBindings has taken and cleared them with no change
        // since.
        return false;
    }

    /**
     * Generic setter used by the library. Only variable id 5 is known here, and it is routed to
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setViewModel passes to notifyPropertyChanged. An object of
        // another type fails the cast with ClassCastException, while null passes and clears the
        // view model.
        if (5 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as not set, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            // True only when id 5 was given.
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 35, which is in every group mask. The next pass
     * therefore re-reads all state from the new model, but it does not reattach the save listener,
     * which needs bit 36.
     */
    @Override
    public void setViewModel(EditProfileViewModel ViewModel) {
        // Stored before the flag is set so that a pass started by the flag already sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800000000 is bit 35. For example, the seat group mask 0x1800100002 contains it, so
            // seat text and colour are both recomputed.
            mDirtyFlags |= 0x800000000L;
        }
        // Notifies observers of this binding that property 5 changed, matching the id handled in
        // setVariable.
        notifyPropertyChanged(5);
        // Schedules the rebind; several setter calls before it runs collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    /**
     * Called by the library when a subscribed observable changes. localFieldId is the slot under
     * which executeBindings registered that observable, and each handler marks bit n for slot n.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change in the observable registered as slot 30, the nickname, goes to
        // onChangeViewModelNickname and sets 0x40000000. On the next pass only the nickname group
        // and iv2's text match.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEducationHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSeatHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelResideDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLabelsDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelBirthdayDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelHometownHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWeightHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBirthdayHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelVoiceShowHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHeightDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelVoiceStatusText((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelVoiceVoiceIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelPurchaseDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelWeightDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelHometownDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelBioDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 16 :
                return onChangeViewModelVoiceShowResubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelLabelsHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelCarHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelVoiceShowRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelSeatDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onChangeViewModelOccupationHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelEducationDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 24 :
                return onChangeViewModelResideHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelCarDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 26 :
                return onChangeViewModelOccupationDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 27 :
                return onChangeViewModelIncomeHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelEmotionDisplayText((androidx.databinding.ObservableField) object, fieldId);
            case 29 :
                return onChangeViewModelPurchaseHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField) object, fieldId);
            case 31 :
                return onChangeViewModelEmotionHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeViewModelHeightHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModelBioHasValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeViewModelIncomeDisplayText((androidx.databinding.ObservableField) object, fieldId);
        }
        // Slots outside 0 to 34 are not registered by this class, so they report no change.
        return false;
    }
    /**
     * Slot 0: education hasValue. A whole-value change, id 0, sets bit 0 (0x1). Any other property
     * id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelEducationHasValue(androidx.databinding.ObservableBoolean ViewModelEducationHasValue, int fieldId) {
        switch (fieldId) {
            // Id 0 is what an ObservableBoolean or ObservableField sends when its value is
            // replaced with set().
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Returning false tells the library that nothing here needs rebinding.
        return false;
    }
    /**
     * Slot 1: seat hasValue. A whole-value change sets bit 1 (0x2), which later drives
     * tvLivingStatus's text colour.
     */
    private boolean onChangeViewModelSeatHasValue(androidx.databinding.ObservableBoolean ViewModelSeatHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2: reside displayText. A whole-value change sets bit 2 (0x4), so tvLivingLocationMap's
     * text is rewritten.
     */
    private boolean onChangeViewModelResideDisplayText(androidx.databinding.ObservableField ViewModelResideDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3: labels displayText. A whole-value change sets bit 3 (0x8), which refreshes tvTags's
     * text.
     */
    private boolean onChangeViewModelLabelsDisplayText(androidx.databinding.ObservableField ViewModelLabelsDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4: birthday displayText. A whole-value change sets bit 4 (0x10), and the next pass
     * rewrites mboundView7's text.
     */
    private boolean onChangeViewModelBirthdayDisplayText(androidx.databinding.ObservableField ViewModelBirthdayDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5: hometown hasValue. A whole-value change sets bit 5 (0x20), which recolours
     * tvHometown.
     */
    private boolean onChangeViewModelHometownHasValue(androidx.databinding.ObservableBoolean ViewModelHometownHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6: weight hasValue. A whole-value change sets bit 6 (0x40), which recolours tvWeight.
     */
    private boolean onChangeViewModelWeightHasValue(androidx.databinding.ObservableBoolean ViewModelWeightHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7: birthday hasValue. A whole-value change sets bit 7 (0x80), which recolours
     * mboundView7.
     */
    private boolean onChangeViewModelBirthdayHasValue(androidx.databinding.ObservableBoolean ViewModelBirthdayHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8: voice showHint. A whole-value change sets bit 8 (0x100), which updates avatarView's
     * visibility.
     */
    private boolean onChangeViewModelVoiceShowHint(androidx.databinding.ObservableBoolean ViewModelVoiceShowHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9: height displayText. A whole-value change sets bit 9 (0x200), which rewrites
     * tvHeight's text.
     */
    private boolean onChangeViewModelHeightDisplayText(androidx.databinding.ObservableField ViewModelHeightDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10: voice statusText. A whole-value change sets bit 10 (0x400), which rewrites
     * mboundView3's text.
     */
    private boolean onChangeViewModelVoiceStatusText(androidx.databinding.ObservableField ViewModelVoiceStatusText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds an ObservableInt, the voice icon. A whole-value change sets bit 11 (0x800), so
     * avatarView's image resource is set again.
     */
    private boolean onChangeViewModelVoiceVoiceIcon(androidx.databinding.ObservableInt ViewModelVoiceVoiceIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12: purchase displayText. A whole-value change sets bit 12 (0x1000), which rewrites
     * tvOwnHouse's text.
     */
    private boolean onChangeViewModelPurchaseDisplayText(androidx.databinding.ObservableField ViewModelPurchaseDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13: weight displayText. A whole-value change sets bit 13 (0x2000), which rewrites
     * tvWeight's text.
     */
    private boolean onChangeViewModelWeightDisplayText(androidx.databinding.ObservableField ViewModelWeightDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14: hometown displayText. A whole-value change sets bit 14 (0x4000), which rewrites
     * tvHometown's text.
     */
    private boolean onChangeViewModelHometownDisplayText(androidx.databinding.ObservableField ViewModelHometownDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15: bio displayText. A whole-value change sets bit 15 (0x8000), which rewrites
     * bioView's text.
     */
    private boolean onChangeViewModelBioDisplayText(androidx.databinding.ObservableField ViewModelBioDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16: voice showResubmit. A whole-value change sets bit 16 (0x10000), which changes
     * mboundView3's visibility.
     */
    private boolean onChangeViewModelVoiceShowResubmit(androidx.databinding.ObservableBoolean ViewModelVoiceShowResubmit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17: labels hasValue. A whole-value change sets bit 17 (0x20000), which recolours
     * tvTags.
     */
    private boolean onChangeViewModelLabelsHasValue(androidx.databinding.ObservableBoolean ViewModelLabelsHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18: car hasValue. A whole-value change sets bit 18 (0x40000), which recolours tvOwnCar.
     */
    private boolean onChangeViewModelCarHasValue(androidx.databinding.ObservableBoolean ViewModelCarHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 19: voice showRecord. A whole-value change sets bit 19 (0x80000), which changes
     * mboundView5's visibility.
     */
    private boolean onChangeViewModelVoiceShowRecord(androidx.databinding.ObservableBoolean ViewModelVoiceShowRecord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 20: seat displayText. A whole-value change sets bit 20 (0x100000), which rewrites
     * tvLivingStatus's text.
     */
    private boolean onChangeViewModelSeatDisplayText(androidx.databinding.ObservableField ViewModelSeatDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 21: the avatar observable itself, read directly from the view model. A whole-value
     * change sets bit 21 (0x200000), so mboundView2's image is loaded again.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 22: occupation hasValue. A whole-value change sets bit 22 (0x400000), which recolours
     * tvOccupation.
     */
    private boolean onChangeViewModelOccupationHasValue(androidx.databinding.ObservableBoolean ViewModelOccupationHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 23: education displayText. A whole-value change sets bit 23 (0x800000), which rewrites
     * tvBooldTypeEducation's text.
     */
    private boolean onChangeViewModelEducationDisplayText(androidx.databinding.ObservableField ViewModelEducationDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 24: reside hasValue. A whole-value change sets bit 24 (0x1000000), which recolours
     * tvLivingLocationMap.
     */
    private boolean onChangeViewModelResideHasValue(androidx.databinding.ObservableBoolean ViewModelResideHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 25: car displayText. A whole-value change sets bit 25 (0x2000000), which rewrites
     * tvOwnCar's text.
     */
    private boolean onChangeViewModelCarDisplayText(androidx.databinding.ObservableField ViewModelCarDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 26: occupation displayText. A whole-value change sets bit 26 (0x4000000), which
     * rewrites tvOccupation's text.
     */
    private boolean onChangeViewModelOccupationDisplayText(androidx.databinding.ObservableField ViewModelOccupationDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 27: income hasValue. A whole-value change sets bit 27 (0x8000000), which recolours
     * tvIncome.
     */
    private boolean onChangeViewModelIncomeHasValue(androidx.databinding.ObservableBoolean ViewModelIncomeHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 28: emotion displayText. A whole-value change sets bit 28 (0x10000000), which rewrites
     * tvRelationshipStatus's text.
     */
    private boolean onChangeViewModelEmotionDisplayText(androidx.databinding.ObservableField ViewModelEmotionDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 29: purchase hasValue. A whole-value change sets bit 29 (0x20000000), which recolours
     * tvOwnHouse.
     */
    private boolean onChangeViewModelPurchaseHasValue(androidx.databinding.ObservableBoolean ViewModelPurchaseHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 30: the nickname observable, read straight from the view model. A whole-value change
     * sets bit 30 (0x40000000), which rewrites iv2's text.
     */
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField ViewModelNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 31: emotion hasValue. A whole-value change sets bit 31 (0x80000000), which recolours
     * tvRelationshipStatus. The literal is a long, so the bit does not become a negative int.
     */
    private boolean onChangeViewModelEmotionHasValue(androidx.databinding.ObservableBoolean ViewModelEmotionHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 32: height hasValue. A whole-value change sets bit 32 (0x100000000), past the int
     * range, which is why the flags are held in a long.
     */
    private boolean onChangeViewModelHeightHasValue(androidx.databinding.ObservableBoolean ViewModelHeightHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 33: bio hasValue. A whole-value change sets bit 33 (0x200000000), which recolours
     * bioView.
     */
    private boolean onChangeViewModelBioHasValue(androidx.databinding.ObservableBoolean ViewModelBioHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 34: income displayText, the highest observable slot. A whole-value change sets bit 34
     * (0x400000000), which rewrites tvIncome's text.
     */
    private boolean onChangeViewModelIncomeDisplayText(androidx.databinding.ObservableField ViewModelIncomeDisplayText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads values for every dirty group and re-registers their
     * observables, then it writes to the views whose masks match. A view is only written when the
     * same mask caused its value to be computed, so unrelated views keep their current state.
     */
    @Override
    public void executeBindings() {
        // A local copy is used so changes arriving during this pass set fresh bits in the field
        // and trigger another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means a bit is either taken by
            // this pass or left for the next one, never dropped between the read and the reset.
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // Read once into a local so every group in this pass uses the same view model, even if
        // setViewModel runs meanwhile.
        EditProfileViewModel viewModel = mViewModel;
        // All intermediate values start as null, false or 0. With no view model or no state
        // object, those defaults are what reach the views: null text, the pink accent colour,
        // hidden views, and icon resource 0.
        DescriptionState viewModelSeat = null;
        androidx.databinding.ObservableBoolean viewModelSeatHasValue = null;
        boolean viewModelSeatHasValueGet = false;
        int viewModelSeatHasValueTextColor = 0;
        androidx.databinding.ObservableField viewModelSeatDisplayText = null;
        java.lang.String viewModelSeatDisplayTextValue = null;
        OptionState viewModelHeight = null;
        androidx.databinding.ObservableField viewModelHeightDisplayText = null;
        java.lang.String viewModelHeightDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelHeightHasValue = null;
        boolean viewModelHeightHasValueGet = false;
        int viewModelHeightHasValueTextColor = 0;
        OptionState viewModelWeight = null;
        androidx.databinding.ObservableBoolean viewModelWeightHasValue = null;
        boolean viewModelWeightHasValueGet = false;
        int viewModelWeightHasValueTextColor = 0;
        androidx.databinding.ObservableField viewModelWeightDisplayText = null;
        java.lang.String viewModelWeightDisplayTextValue = null;
        OptionState viewModelEducation = null;
        androidx.databinding.ObservableBoolean viewModelEducationHasValue = null;
        boolean viewModelEducationHasValueGet = false;
        int viewModelEducationHasValueTextColor = 0;
        androidx.databinding.ObservableField viewModelEducationDisplayText = null;
        java.lang.String viewModelEducationDisplayTextValue = null;
        ProfileTagsState viewModelLabels = null;
        androidx.databinding.ObservableField viewModelLabelsDisplayText = null;
        java.lang.String viewModelLabelsDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelLabelsHasValue = null;
        boolean viewModelLabelsHasValueGet = false;
        int viewModelLabelsHasValueTextColor = 0;
        OptionState viewModelIncome = null;
        androidx.databinding.ObservableBoolean viewModelIncomeHasValue = null;
        boolean viewModelIncomeHasValueGet = false;
        int viewModelIncomeHasValueTextColor = 0;
        androidx.databinding.ObservableField viewModelIncomeDisplayText = null;
        java.lang.String viewModelIncomeDisplayTextValue = null;
        OptionState viewModelReside = null;
        androidx.databinding.ObservableField viewModelResideDisplayText = null;
        java.lang.String viewModelResideDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelResideHasValue = null;
        boolean viewModelResideHasValueGet = false;
        int viewModelResideHasValueTextColor = 0;
        DescriptionState viewModelHometown = null;
        androidx.databinding.ObservableBoolean viewModelHometownHasValue = null;
        boolean viewModelHometownHasValueGet = false;
        int viewModelHometownHasValueTextColor = 0;
        androidx.databinding.ObservableField viewModelHometownDisplayText = null;
        java.lang.String viewModelHometownDisplayTextValue = null;
        androidx.databinding.ObservableField viewModelAvatar = null;
        java.lang.String viewModelAvatarValue = null;
        OptionState viewModelCar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarDisplayText = null;
        java.lang.String viewModelCarDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelCarHasValue = null;
        boolean viewModelCarHasValueGet = false;
        int viewModelCarHasValueTextColor = 0;
        VoiceVerifyState viewModelVoice = null;
        androidx.databinding.ObservableBoolean viewModelVoiceShowHint = null;
        boolean viewModelVoiceShowHintValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoiceStatusText = null;
        java.lang.String viewModelVoiceStatusTextValue = null;
        androidx.databinding.ObservableBoolean viewModelVoiceShowRecord = null;
        boolean viewModelVoiceShowRecordValue = false;
        androidx.databinding.ObservableBoolean viewModelVoiceShowResubmit = null;
        boolean viewModelVoiceShowResubmitValue = false;
        androidx.databinding.ObservableInt viewModelVoiceVoiceIcon = null;
        int viewModelVoiceVoiceIconValue = 0;
        int viewModelVoiceVoiceIconValueInt = 0;
        DescriptionState viewModelBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayDisplayText = null;
        java.lang.String viewModelBirthdayDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelBirthdayHasValue = null;
        boolean viewModelBirthdayHasValueGet = false;
        int viewModelBirthdayHasValueTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGetValue = null;
        OptionState viewModelPurchase = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPurchaseDisplayText = null;
        java.lang.String viewModelPurchaseDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelPurchaseHasValue = null;
        boolean viewModelPurchaseHasValueGet = false;
        int viewModelPurchaseHasValueTextColor = 0;
        DescriptionState viewModelBio = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBioDisplayText = null;
        java.lang.String viewModelBioDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelBioHasValue = null;
        boolean viewModelBioHasValueGet = false;
        int viewModelBioHasValueTextColor = 0;
        OptionState viewModelEmotion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmotionDisplayText = null;
        java.lang.String viewModelEmotionDisplayTextValue = null;
        androidx.databinding.ObservableBoolean viewModelEmotionHasValue = null;
        boolean viewModelEmotionHasValueGet = false;
        int viewModelEmotionHasValueTextColor = 0;
        DescriptionState viewModelOccupation = null;
        androidx.databinding.ObservableBoolean viewModelOccupationHasValue = null;
        boolean viewModelOccupationHasValueGet = false;
        int viewModelOccupationHasValueTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOccupationDisplayText = null;
        java.lang.String viewModelOccupationDisplayTextValue = null;

        // 0x1fffffffff covers bits 0 to 36, the 35 observable slots plus the view model bit 35 and
        // the full-invalidation bit 36. When none is set, all reads are skipped.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {


            // The seat group mask 0x1800100002 is bits 36, 35, 20 and 1: full invalidation, a new
            // view model, seat displayText or seat hasValue. Any of these makes the pass fetch the
            // seat state again.
            if ((dirtyFlags & 0x1800100002L) != 0) {

                    // With a null view model the seat state stays null, and both of its
                    // observables are then registered as null.
                    if (viewModel != null) {
                        // read viewModel.seat
                        viewModelSeat = viewModel.getSeat();
                    }


                    // Bits 36, 35 and 1 decide the colour. A change only to seat displayText, bit
                    // 20, skips this block and leaves the colour alone.
                    if ((dirtyFlags & 0x1800000002L) != 0) {

                            if (viewModelSeat != null) {
                                // read viewModel.seat.hasValue
                                viewModelSeatHasValue = viewModelSeat.getHasValue();
                            }
                            // Re-subscribing under slot 1 moves the listener to whatever hasValue
                            // object the current seat state returns. When it is null the slot ends
                            // up with no subscription, so stale observables stop marking this
                            // binding dirty.
                            updateRegistration(1, viewModelSeatHasValue);


                            // The ObservableBoolean is read only when present. Otherwise the flag
                            // stays false, which selects colorAccentPink3 for tvLivingStatus.
                            if (viewModelSeatHasValue != null) {
                                // read viewModel.seat.hasValue.get()
                                viewModelSeatHasValueGet = viewModelSeatHasValue.get();
                            }
                        if((dirtyFlags & 0x1800000002L) != 0) {
                            if(viewModelSeatHasValueGet) {
                                    dirtyFlags |= 0x4000000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000000L;
                            }
                        }


                            // read viewModel.seat.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelSeatHasValueTextColor = ((viewModelSeatHasValueGet) ? getColorFromResource(this.tvLivingStatus, com.zentanex.social.bat.R.color.text_dark) : getColorFromResource(this.tvLivingStatus, com.zentanex.social.bat.R.color.colorAccentPink3));
                    }


                    // Bits 36, 35 and 20 refresh the seat text. Slot 20 is re-registered each time
                    // so the subscription follows any replaced displayText object.
                    if ((dirtyFlags & 0x1800100000L) != 0) {

                            if (viewModelSeat != null) {
                                // read viewModel.seat.displayText
                                viewModelSeatDisplayText = viewModelSeat.getDisplayText();
                            }
                            // The observable is registered before its value is read, so a change
                            // after this point still sets bit 20 for a later pass.
                            updateRegistration(20, viewModelSeatDisplayText);


                            if (viewModelSeatDisplayText != null) {
                                // read viewModel.seat.displayText.get()
                                viewModelSeatDisplayTextValue = (java.lang.String) viewModelSeatDisplayText.get();
                            }
                    }
            }
            // Height mask 0x1900000200 is bits 36, 35, 32 and 9. Because hasValue sits at bit 32,
            // its checks use 0x1900000000 rather than the 0x18 prefix alone.
            if ((dirtyFlags & 0x1900000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }


                    // Bits 36, 35 and 9 refresh tvHeight's text from the height displayText
                    // observable registered under slot 9.
                    if ((dirtyFlags & 0x1800000200L) != 0) {

                            if (viewModelHeight != null) {
                                // read viewModel.height.displayText
                                viewModelHeightDisplayText = viewModelHeight.getDisplayText();
                            }
                            updateRegistration(9, viewModelHeightDisplayText);


                            if (viewModelHeightDisplayText != null) {
                                // read viewModel.height.displayText.get()
                                viewModelHeightDisplayTextValue = (java.lang.String) viewModelHeightDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 32 recompute tvHeight's colour: the dark colour when
                    // hasValue reads true, the pink accent when it is false or missing.
                    if ((dirtyFlags & 0x1900000000L) != 0) {

                            if (viewModelHeight != null) {
                                // read viewModel.height.hasValue
                                viewModelHeightHasValue = viewModelHeight.getHasValue();
                            }
                            // Slot 32 is the highest registration id in the 0x1900000000 range. It
                            // still falls under the 35 slots reserved by the superclass
                            // constructor.
                            updateRegistration(32, viewModelHeightHasValue);


                            if (viewModelHeightHasValue != null) {
                                // read viewModel.height.hasValue.get()
                                viewModelHeightHasValueGet = viewModelHeightHasValue.get();
                            }
                        if((dirtyFlags & 0x1900000000L) != 0) {
                            if(viewModelHeightHasValueGet) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                            // read viewModel.height.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelHeightHasValueTextColor = ((viewModelHeightHasValueGet) ? getColorFromResource(this.tvHeight, com.zentanex.social.bat.R.color.text_dark) : getColorFromResource(this.tvHeight, com.zentanex.social.bat.R.color.colorAccentPink3));
                    }
            }
            // Weight mask 0x1800002040 is bits 36, 35, 13 and 6. Bit 6 drives the colour and bit
            // 13 the text of tvWeight.
            if ((dirtyFlags & 0x1800002040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                    }


                    // For example, if only weight hasValue flips, dirtyFlags is 0x40. This block
                    // runs, the displayText block below does not, and only tvWeight's colour is
                    // written.
                    if ((dirtyFlags & 0x1800000040L) != 0) {

                            if (viewModelWeight != null) {
                                // read viewModel.weight.hasValue
                                viewModelWeightHasValue = viewModelWeight.getHasValue();
                            }
                            updateRegistration(6, viewModelWeightHasValue);


                            if (viewModelWeightHasValue != null) {
                                // read viewModel.weight.hasValue.get()
                                viewModelWeightHasValueGet = viewModelWeightHasValue.get();
                            }
                        if((dirtyFlags & 0x1800000040L) != 0) {
                            if(viewModelWeightHasValueGet) {
                                    dirtyFlags |= 0x400000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000000L;
                            }
                        }


                            // read viewModel.weight.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelWeightHasValueTextColor = ((viewModelWeightHasValueGet) ? getColorFromResource(this.tvWeight, com.zentanex.social.bat.R.color.text_dark) : getColorFromResource(this.tvWeight, com.zentanex.social.bat.R.color.colorAccentPink3));
                    }


                    // Bits 36, 35 and 13 re-read the weight text; the object is registered under
                    // slot 13 before its value is taken.
                    if ((dirtyFlags & 0x1800002000L) != 0) {

                            if (viewModelWeight != null) {
                                // read viewModel.weight.displayText
                                viewModelWeightDisplayText = viewModelWeight.getDisplayText();
                            }
                            updateRegistration(13, viewModelWeightDisplayText);


                            if (viewModelWeightDisplayText != null) {
                                // read viewModel.weight.displayText.get()
                                viewModelWeightDisplayTextValue = (java.lang.String) viewModelWeightDisplayText.get();
                            }
                    }
            }
            // Education mask 0x1800800001 is bits 36, 35, 23 and 0. Both results land on
            // tvBooldTypeEducation: the colour from bit 0 and the text from bit 23.
            if ((dirtyFlags & 0x1800800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.education
                        viewModelEducation = viewModel.getEducation();
                    }


                    // Bit 0 changes or a full or model refresh recompute the education colour. A
                    // missing hasValue counts as false.
                    if ((dirtyFlags & 0x1800000001L) != 0) {

                            if (viewModelEducation != null) {
                                // read viewModel.education.hasValue
                                viewModelEducationHasValue = viewModelEducation.getHasValue();
                            }
                            updateRegistration(0, viewModelEducationHasValue);


                            if (viewModelEducationHasValue != null) {
                                // read viewModel.education.hasValue.get()
                                viewModelEducationHasValueGet = viewModelEducationHasValue.get();
                            }
                        if((dirtyFlags & 0x1800000001L) != 0) {
                            if(viewModelEducationHasValueGet) {
                                    dirtyFlags |= 0x40000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000000L;
                            }
                        }


                            // read viewModel.education.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelEducationHasValueTextColor = ((viewModelEducationHasValueGet) ? getColorFromResource(this.tvBooldTypeEducation, com.zentanex.social.bat.R.color.text_dark) : getColorFromResource(this.tvBooldTypeEducation, com.zentanex.social.bat.R.color.colorAccentPink3));
                    }


                    // Bits 36, 35 and 23 refresh the education text. Slot 23 is re-registered so
                    // replaced displayText objects are followed.
                    if ((dirtyFlags & 0x1800800000L) != 0) {

                            if (viewModelEducation != null) {
                                // read viewModel.education.displayText
                                viewModelEducationDisplayText = viewModelEducation.getDisplayText();
                            }
                            updateRegistration(23, viewModelEducationDisplayText);


                            if (viewModelEducationDisplayText != null) {
                                // read viewModel.education.displayText.get()
                                viewModelEducationDisplayTextValue = (java.lang.String) viewModelEducationDisplayText.get();
                            }
                    }
            }
            // Labels mask 0x1800020008 is bits 36, 35, 17 and 3, feeding tvTags's colour (17) and
            // text (3).
            if ((dirtyFlags & 0x1800020008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labels
                        viewModelLabels = viewModel.getLabels();
                    }


                    // Bits 36, 35 and 3 re-read the labels text under registration slot 3.
                    if ((dirtyFlags & 0x1800000008L) != 0) {

                            if (viewModelLabels != null) {
                                // read viewModel.labels.displayText
                                viewModelLabelsDisplayText = viewModelLabels.getDisplayText();
                            }
                            updateRegistration(3, viewModelLabelsDisplayText);


                            if (viewModelLabelsDisplayText != null) {
                                // read viewModel.labels.displayText.get()
                                viewModelLabelsDisplayTextValue = (java.lang.String) viewModelLabelsDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 17 recolour tvTags. Here the resource id is chosen first and
                    // looked up once, which gives the same colour as choosing between two lookups.
                    if ((dirtyFlags & 0x1800020000L) != 0) {

                            if (viewModelLabels != null) {
                                // read viewModel.labels.hasValue
                                viewModelLabelsHasValue = viewModelLabels.getHasValue();
                            }
                            updateRegistration(17, viewModelLabelsHasValue);


                            if (viewModelLabelsHasValue != null) {
                                // read viewModel.labels.hasValue.get()
                                viewModelLabelsHasValueGet = viewModelLabelsHasValue.get();
                            }
                        if((dirtyFlags & 0x1800020000L) != 0) {
                            if(viewModelLabelsHasValueGet) {
                                    dirtyFlags |= 0x10000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000000L;
                            }
                        }


                            // read viewModel.labels.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelLabelsHasValueTextColor = getColorFromResource(this.tvTags, (viewModelLabelsHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }
            }
            // Income mask 0x1c08000000 is bits 36, 35, 34 and 27. The text uses bit 34, so its
            // check is 0x1c00000000 and not the plain 0x18 prefix.
            if ((dirtyFlags & 0x1c08000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.income
                        viewModelIncome = viewModel.getIncome();
                    }


                    // Bits 36, 35 and 27 recompute tvIncome's colour from income hasValue,
                    // registered under slot 27.
                    if ((dirtyFlags & 0x1808000000L) != 0) {

                            if (viewModelIncome != null) {
                                // read viewModel.income.hasValue
                                viewModelIncomeHasValue = viewModelIncome.getHasValue();
                            }
                            updateRegistration(27, viewModelIncomeHasValue);


                            if (viewModelIncomeHasValue != null) {
                                // read viewModel.income.hasValue.get()
                                viewModelIncomeHasValueGet = viewModelIncomeHasValue.get();
                            }
                        if((dirtyFlags & 0x1808000000L) != 0) {
                            if(viewModelIncomeHasValueGet) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }


                            // read viewModel.income.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelIncomeHasValueTextColor = getColorFromResource(this.tvIncome, (viewModelIncomeHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }


                    // Bits 36, 35 and 34 refresh tvIncome's text. Slot 34 is the last of the 35
                    // reserved observable slots.
                    if ((dirtyFlags & 0x1c00000000L) != 0) {

                            if (viewModelIncome != null) {
                                // read viewModel.income.displayText
                                viewModelIncomeDisplayText = viewModelIncome.getDisplayText();
                            }
                            updateRegistration(34, viewModelIncomeDisplayText);


                            if (viewModelIncomeDisplayText != null) {
                                // read viewModel.income.displayText.get()
                                viewModelIncomeDisplayTextValue = (java.lang.String) viewModelIncomeDisplayText.get();
                            }
                    }
            }
            // Reside mask 0x1801000004 is bits 36, 35, 24 and 2, which drive the text (2) and
            // colour (24) of tvLivingLocationMap.
            if ((dirtyFlags & 0x1801000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reside
                        viewModelReside = viewModel.getReside();
                    }


                    // Bits 36, 35 and 2 re-read the reside text, registered as slot 2.
                    if ((dirtyFlags & 0x1800000004L) != 0) {

                            if (viewModelReside != null) {
                                // read viewModel.reside.displayText
                                viewModelResideDisplayText = viewModelReside.getDisplayText();
                            }
                            updateRegistration(2, viewModelResideDisplayText);


                            if (viewModelResideDisplayText != null) {
                                // read viewModel.reside.displayText.get()
                                viewModelResideDisplayTextValue = (java.lang.String) viewModelResideDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 24 recolour tvLivingLocationMap: dark for true, pink accent
                    // for false or missing.
                    if ((dirtyFlags & 0x1801000000L) != 0) {

                            if (viewModelReside != null) {
                                // read viewModel.reside.hasValue
                                viewModelResideHasValue = viewModelReside.getHasValue();
                            }
                            updateRegistration(24, viewModelResideHasValue);


                            if (viewModelResideHasValue != null) {
                                // read viewModel.reside.hasValue.get()
                                viewModelResideHasValueGet = viewModelResideHasValue.get();
                            }
                        if((dirtyFlags & 0x1801000000L) != 0) {
                            if(viewModelResideHasValueGet) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                            // read viewModel.reside.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelResideHasValueTextColor = getColorFromResource(this.tvLivingLocationMap, (viewModelResideHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }
            }
            // Hometown mask 0x1800004020 is bits 36, 35, 14 and 5: colour from bit 5, text from
            // bit 14, both for tvHometown.
            if ((dirtyFlags & 0x1800004020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hometown
                        viewModelHometown = viewModel.getHometown();
                    }


                    // Bits 36, 35 and 5 recompute tvHometown's colour after re-registering slot 5.
                    if ((dirtyFlags & 0x1800000020L) != 0) {

                            if (viewModelHometown != null) {
                                // read viewModel.hometown.hasValue
                                viewModelHometownHasValue = viewModelHometown.getHasValue();
                            }
                            updateRegistration(5, viewModelHometownHasValue);


                            if (viewModelHometownHasValue != null) {
                                // read viewModel.hometown.hasValue.get()
                                viewModelHometownHasValueGet = viewModelHometownHasValue.get();
                            }
                        if((dirtyFlags & 0x1800000020L) != 0) {
                            if(viewModelHometownHasValueGet) {
                                    dirtyFlags |= 0x400000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000000L;
                            }
                        }


                            // read viewModel.hometown.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelHometownHasValueTextColor = getColorFromResource(this.tvHometown, (viewModelHometownHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }


                    // Bits 36, 35 and 14 re-read the hometown text under slot 14.
                    if ((dirtyFlags & 0x1800004000L) != 0) {

                            if (viewModelHometown != null) {
                                // read viewModel.hometown.displayText
                                viewModelHometownDisplayText = viewModelHometown.getDisplayText();
                            }
                            updateRegistration(14, viewModelHometownDisplayText);


                            if (viewModelHometownDisplayText != null) {
                                // read viewModel.hometown.displayText.get()
                                viewModelHometownDisplayTextValue = (java.lang.String) viewModelHometownDisplayText.get();
                            }
                    }
            }
            // Avatar mask 0x1800200000 is bits 36, 35 and 21. The avatar observable comes straight
            // from the view model, with no intermediate state object.
            if ((dirtyFlags & 0x1800200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    // Slot 21 is re-registered even when the view model is null, so a previous
                    // avatar observable stops triggering rebinds.
                    updateRegistration(21, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarValue = (java.lang.String) viewModelAvatar.get();
                    }
            }
            // Car mask 0x1802040000 is bits 36, 35, 25 and 18: text from bit 25 and colour from
            // bit 18 for tvOwnCar.
            if ((dirtyFlags & 0x1802040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.car
                        viewModelCar = viewModel.getCar();
                    }


                    // Bits 36, 35 and 25 re-read the car text under slot 25. This observable is
                    // typed as String, so no cast is needed.
                    if ((dirtyFlags & 0x1802000000L) != 0) {

                            if (viewModelCar != null) {
                                // read viewModel.car.displayText
                                viewModelCarDisplayText = viewModelCar.getDisplayText();
                            }
                            updateRegistration(25, viewModelCarDisplayText);


                            if (viewModelCarDisplayText != null) {
                                // read viewModel.car.displayText.get()
                                viewModelCarDisplayTextValue = viewModelCarDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 18 recolour tvOwnCar from car hasValue. A missing value
                    // leaves the flag false and selects the pink accent.
                    if ((dirtyFlags & 0x1800040000L) != 0) {

                            if (viewModelCar != null) {
                                // read viewModel.car.hasValue
                                viewModelCarHasValue = viewModelCar.getHasValue();
                            }
                            updateRegistration(18, viewModelCarHasValue);


                            if (viewModelCarHasValue != null) {
                                // read viewModel.car.hasValue.get()
                                viewModelCarHasValueGet = viewModelCarHasValue.get();
                            }
                        if((dirtyFlags & 0x1800040000L) != 0) {
                            if(!viewModelCarHasValueGet) {
                                    dirtyFlags |= 0x8000000000000000L;
                            }
                        }


                            // read viewModel.car.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelCarHasValueTextColor = getColorFromResource(this.tvOwnCar, (viewModelCarHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }
            }
            // Voice mask 0x1800090d00 is bits 36, 35 and the five voice observables: 8 showHint,
            // 10 statusText, 11 voiceIcon, 16 showResubmit and 19 showRecord. Each has its own
            // sub-block below.
            if ((dirtyFlags & 0x1800090d00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voice
                        viewModelVoice = viewModel.getVoice();
                    }


                    // With no voice state, the hint is treated as false and passed on to
                    // ViewBindings.setVisible like any other value.
                    if ((dirtyFlags & 0x1800000100L) != 0) {

                            // Bits 36, 35 and 8 refresh showHint, which later sets avatarView's
                            // visibility.
                            if (viewModelVoice != null) {
                                // read viewModel.voice.showHint
                                viewModelVoiceShowHint = viewModelVoice.getShowHint();
                            }
                            updateRegistration(8, viewModelVoiceShowHint);


                            if (viewModelVoiceShowHint != null) {
                                // read viewModel.voice.showHint.get()
                                viewModelVoiceShowHintValue = viewModelVoiceShowHint.get();
                            }
                    }


                    // Bits 36, 35 and 10 re-read the status text shown in mboundView3, registered
                    // under slot 10.
                    if ((dirtyFlags & 0x1800000400L) != 0) {

                            if (viewModelVoice != null) {
                                // read viewModel.voice.statusText
                                viewModelVoiceStatusText = viewModelVoice.getStatusText();
                            }
                            updateRegistration(10, viewModelVoiceStatusText);


                            if (viewModelVoiceStatusText != null) {
                                // read viewModel.voice.statusText.get()
                                viewModelVoiceStatusTextValue = viewModelVoiceStatusText.get();
                            }
                    }


                    // Bits 36, 35 and 19 re-read showRecord, which later controls mboundView5's
                    // visibility.
                    if ((dirtyFlags & 0x1800080000L) != 0) {

                            if (viewModelVoice != null) {
                                // read viewModel.voice.showRecord
                                viewModelVoiceShowRecord = viewModelVoice.getShowRecord();
                            }
                            updateRegistration(19, viewModelVoiceShowRecord);


                            if (viewModelVoiceShowRecord != null) {
                                // read viewModel.voice.showRecord.get()
                                viewModelVoiceShowRecordValue = viewModelVoiceShowRecord.get();
                            }
                    }


                    // Bits 36, 35 and 16 re-read showResubmit, which controls mboundView3's
                    // visibility.
                    if ((dirtyFlags & 0x1800010000L) != 0) {

                            if (viewModelVoice != null) {
                                // read viewModel.voice.showResubmit
                                viewModelVoiceShowResubmit = viewModelVoice.getShowResubmit();
                            }
                            updateRegistration(16, viewModelVoiceShowResubmit);


                            if (viewModelVoiceShowResubmit != null) {
                                // read viewModel.voice.showResubmit.get()
                                viewModelVoiceShowResubmitValue = viewModelVoiceShowResubmit.get();
                            }
                    }


                    // Bits 36, 35 and 11 re-read the icon resource id. Boxing the int and passing
                    // it through safeUnbox gives back the same number, and it stays 0 when the
                    // voice state or icon is missing.
                    if ((dirtyFlags & 0x1800000800L) != 0) {

                            if (viewModelVoice != null) {
                                // read viewModel.voice.voiceIcon
                                viewModelVoiceVoiceIcon = viewModelVoice.getVoiceIcon();
                            }
                            updateRegistration(11, viewModelVoiceVoiceIcon);


                            // ObservableInt.get returns a primitive, so the read needs no null
                            // handling beyond the observable itself.
                            if (viewModelVoiceVoiceIcon != null) {
                                // read viewModel.voice.voiceIcon.get()
                                viewModelVoiceVoiceIconValue = viewModelVoiceVoiceIcon.get();
                            }


                            // read viewModel.voice.voiceIcon.get()
                            viewModelVoiceVoiceIconValueInt = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(viewModelVoiceVoiceIconValue));
                    }
            }
            // Birthday mask 0x1800000090 is bits 36, 35, 7 and 4: text from bit 4 and colour from
            // bit 7, both on mboundView7.
            if ((dirtyFlags & 0x1800000090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }


                    // Bits 36, 35 and 4 re-read the birthday text under slot 4.
                    if ((dirtyFlags & 0x1800000010L) != 0) {

                            if (viewModelBirthday != null) {
                                // read viewModel.birthday.displayText
                                viewModelBirthdayDisplayText = viewModelBirthday.getDisplayText();
                            }
                            updateRegistration(4, viewModelBirthdayDisplayText);


                            if (viewModelBirthdayDisplayText != null) {
                                // read viewModel.birthday.displayText.get()
                                viewModelBirthdayDisplayTextValue = viewModelBirthdayDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 7 recolour mboundView7 from birthday hasValue. False or
                    // missing gives the pink accent.
                    if ((dirtyFlags & 0x1800000080L) != 0) {

                            if (viewModelBirthday != null) {
                                // read viewModel.birthday.hasValue
                                viewModelBirthdayHasValue = viewModelBirthday.getHasValue();
                            }
                            updateRegistration(7, viewModelBirthdayHasValue);


                            if (viewModelBirthdayHasValue != null) {
                                // read viewModel.birthday.hasValue.get()
                                viewModelBirthdayHasValueGet = viewModelBirthdayHasValue.get();
                            }
                        if((dirtyFlags & 0x1800000080L) != 0) {
                            if(viewModelBirthdayHasValueGet) {
                                    dirtyFlags |= 0x1000000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000000L;
                            }
                        }


                            // read viewModel.birthday.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelBirthdayHasValueTextColor = getColorFromResource(this.mboundView7, (viewModelBirthdayHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }
            }
            // Nickname mask 0x1840000000 is bits 36, 35 and 30. Like avatar, the nickname
            // observable is read directly from the view model.
            if ((dirtyFlags & 0x1840000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    // Slot 30 is updated before reading, so edits to the nickname after this pass
                    // are still noticed.
                    updateRegistration(30, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGetValue = viewModelNickname.get();
                    }
            }
            // Purchase mask 0x1820001000 is bits 36, 35, 29 and 12: text from bit 12 and colour
            // from bit 29, both for tvOwnHouse.
            if ((dirtyFlags & 0x1820001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchase
                        viewModelPurchase = viewModel.getPurchase();
                    }


                    // Bits 36, 35 and 12 re-read the purchase text, registered as slot 12.
                    if ((dirtyFlags & 0x1800001000L) != 0) {

                            if (viewModelPurchase != null) {
                                // read viewModel.purchase.displayText
                                viewModelPurchaseDisplayText = viewModelPurchase.getDisplayText();
                            }
                            updateRegistration(12, viewModelPurchaseDisplayText);


                            if (viewModelPurchaseDisplayText != null) {
                                // read viewModel.purchase.displayText.get()
                                viewModelPurchaseDisplayTextValue = viewModelPurchaseDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 29 recolour tvOwnHouse. For example, dirtyFlags 0x20000000
                    // runs only this sub-block of the group.
                    if ((dirtyFlags & 0x1820000000L) != 0) {

                            if (viewModelPurchase != null) {
                                // read viewModel.purchase.hasValue
                                viewModelPurchaseHasValue = viewModelPurchase.getHasValue();
                            }
                            updateRegistration(29, viewModelPurchaseHasValue);


                            if (viewModelPurchaseHasValue != null) {
                                // read viewModel.purchase.hasValue.get()
                                viewModelPurchaseHasValueGet = viewModelPurchaseHasValue.get();
                            }
                        if((dirtyFlags & 0x1820000000L) != 0) {
                            if(viewModelPurchaseHasValueGet) {
                                    dirtyFlags |= 0x1000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000L;
                            }
                        }


                            // read viewModel.purchase.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelPurchaseHasValueTextColor = getColorFromResource(this.tvOwnHouse, (viewModelPurchaseHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }
            }
            // Bio mask 0x1a00008000 is bits 36, 35, 33 and 15. The hasValue check uses
            // 0x1a00000000 because bit 33 sits above the 0x18 prefix.
            if ((dirtyFlags & 0x1a00008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bio
                        viewModelBio = viewModel.getBio();
                    }


                    // Bits 36, 35 and 15 re-read bioView's text under slot 15.
                    if ((dirtyFlags & 0x1800008000L) != 0) {

                            if (viewModelBio != null) {
                                // read viewModel.bio.displayText
                                viewModelBioDisplayText = viewModelBio.getDisplayText();
                            }
                            updateRegistration(15, viewModelBioDisplayText);


                            if (viewModelBioDisplayText != null) {
                                // read viewModel.bio.displayText.get()
                                viewModelBioDisplayTextValue = viewModelBioDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 33 recolour bioView from bio hasValue.
                    if ((dirtyFlags & 0x1a00000000L) != 0) {

                            if (viewModelBio != null) {
                                // read viewModel.bio.hasValue
                                viewModelBioHasValue = viewModelBio.getHasValue();
                            }
                            updateRegistration(33, viewModelBioHasValue);


                            if (viewModelBioHasValue != null) {
                                // read viewModel.bio.hasValue.get()
                                viewModelBioHasValueGet = viewModelBioHasValue.get();
                            }
                        if((dirtyFlags & 0x1a00000000L) != 0) {
                            if(viewModelBioHasValueGet) {
                                    dirtyFlags |= 0x4000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000L;
                            }
                        }


                            // read viewModel.bio.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelBioHasValueTextColor = getColorFromResource(this.bioView, (viewModelBioHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }
            }
            // Emotion mask 0x1890000000 is bits 36, 35, 31 and 28: text from bit 28 and colour
            // from bit 31, both shown in tvRelationshipStatus.
            if ((dirtyFlags & 0x1890000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emotion
                        viewModelEmotion = viewModel.getEmotion();
                    }


                    // Bits 36, 35 and 28 re-read the emotion text under slot 28.
                    if ((dirtyFlags & 0x1810000000L) != 0) {

                            if (viewModelEmotion != null) {
                                // read viewModel.emotion.displayText
                                viewModelEmotionDisplayText = viewModelEmotion.getDisplayText();
                            }
                            updateRegistration(28, viewModelEmotionDisplayText);


                            if (viewModelEmotionDisplayText != null) {
                                // read viewModel.emotion.displayText.get()
                                viewModelEmotionDisplayTextValue = viewModelEmotionDisplayText.get();
                            }
                    }


                    // Bits 36, 35 and 31 recolour tvRelationshipStatus, with a missing hasValue
                    // treated as false.
                    if ((dirtyFlags & 0x1880000000L) != 0) {

                            if (viewModelEmotion != null) {
                                // read viewModel.emotion.hasValue
                                viewModelEmotionHasValue = viewModelEmotion.getHasValue();
                            }
                            updateRegistration(31, viewModelEmotionHasValue);


                            if (viewModelEmotionHasValue != null) {
                                // read viewModel.emotion.hasValue.get()
                                viewModelEmotionHasValueGet = viewModelEmotionHasValue.get();
                            }
                        if((dirtyFlags & 0x1880000000L) != 0) {
                            if(viewModelEmotionHasValueGet) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }


                            // read viewModel.emotion.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelEmotionHasValueTextColor = getColorFromResource(this.tvRelationshipStatus, (viewModelEmotionHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }
            }
            // Occupation mask 0x1804400000 is bits 36, 35, 26 and 22: colour from bit 22 and text
            // from bit 26 for tvOccupation.
            if ((dirtyFlags & 0x1804400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.occupation
                        viewModelOccupation = viewModel.getOccupation();
                    }


                    // Bits 36, 35 and 22 recompute tvOccupation's colour after re-registering slot
                    // 22.
                    if ((dirtyFlags & 0x1800400000L) != 0) {

                            if (viewModelOccupation != null) {
                                // read viewModel.occupation.hasValue
                                viewModelOccupationHasValue = viewModelOccupation.getHasValue();
                            }
                            updateRegistration(22, viewModelOccupationHasValue);


                            if (viewModelOccupationHasValue != null) {
                                // read viewModel.occupation.hasValue.get()
                                viewModelOccupationHasValueGet = viewModelOccupationHasValue.get();
                            }
                        if((dirtyFlags & 0x1800400000L) != 0) {
                            if(viewModelOccupationHasValueGet) {
                                    dirtyFlags |= 0x100000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000000L;
                            }
                        }


                            // read viewModel.occupation.hasValue.get() ? @color/text_dark : @color/colorAccentPink3
                            viewModelOccupationHasValueTextColor = getColorFromResource(this.tvOccupation, (viewModelOccupationHasValueGet) ? com.zentanex.social.bat.R.color.text_dark : com.zentanex.social.bat.R.color.colorAccentPink3);
                    }


                    // Bits 36, 35 and 26 re-read the occupation text under slot 26.
                    if ((dirtyFlags & 0x1804000000L) != 0) {

                            if (viewModelOccupation != null) {
                                // read viewModel.occupation.displayText
                                viewModelOccupationDisplayText = viewModelOccupation.getDisplayText();
                            }
                            updateRegistration(26, viewModelOccupationDisplayText);


                            if (viewModelOccupationDisplayText != null) {
                                // read viewModel.occupation.displayText.get()
                                viewModelOccupationDisplayTextValue = viewModelOccupationDisplayText.get();
                            }
                    }
            }
        }
        // Apply phase: each check repeats the mask used to compute its value, so a view is written
        // only when that value was freshly read. avatarView gets the voice icon resource here.
        if ((dirtyFlags & 0x1800000800L) != 0) {

            this.avatarView.setImageResource(viewModelVoiceVoiceIconValueInt);
        }
        // The showHint value, false when absent, goes to ViewBindings.setVisible for avatarView.
        if ((dirtyFlags & 0x1800000100L) != 0) {

            ViewBindings.setVisible(this.avatarView, viewModelVoiceShowHintValue);
        }
        // iv2 is written only for bits 36, 35 or 30, so unrelated changes leave its text as it is.
        if ((dirtyFlags & 0x1840000000L) != 0) {

            TextBindings.setText(this.iv2, viewModelNicknameGetValue);
        }
        // Text goes through TextBindings.setText, which receives null when the bio state or its
        // text is missing.
        if ((dirtyFlags & 0x1800008000L) != 0) {

            TextBindings.setText(this.bioView, viewModelBioDisplayTextValue);
        }
        // Uses the bio-specific mask 0x1a00000000, the same one that chose the colour.
        if ((dirtyFlags & 0x1a00000000L) != 0) {

            this.bioView.setTextColor(viewModelBioHasValueTextColor);
        }
        // Only bit 36 sets the listener. It is attached on the constructor's first pass and after
        // any invalidateAll, but not after setViewModel alone.
        if ((dirtyFlags & 0x1000000000L) != 0) {

            this.saveButton.setOnClickListener(mCallback38);
        }
        // mboundView2 receives the avatar string and fixed arguments through
        // ImageBindings.loadImage whenever bits 36, 35 or 21 are set.
        if ((dirtyFlags & 0x1800200000L) != 0) {

            ImageBindings.loadImage(this.mboundView2, viewModelAvatarValue, 0, 36, false, 0);
        }
        // Status text for mboundView3 follows bit 10; its visibility is handled separately by bit
        // 16 just below.
        if ((dirtyFlags & 0x1800000400L) != 0) {

            TextBindings.setText(this.mboundView3, viewModelVoiceStatusTextValue);
        }
        // mboundView3's visibility follows showResubmit, independently of its text.
        if ((dirtyFlags & 0x1800010000L) != 0) {

            ViewBindings.setVisible(this.mboundView3, viewModelVoiceShowResubmitValue);
        }
        // mboundView5's visibility follows showRecord only.
        if ((dirtyFlags & 0x1800080000L) != 0) {

            ViewBindings.setVisible(this.mboundView5, viewModelVoiceShowRecordValue);
        }
        // mboundView7 text and colour are set by separate checks, bit 4 and bit 7, so one can
        // change without the other.
        if ((dirtyFlags & 0x1800000010L) != 0) {

            TextBindings.setText(this.mboundView7, viewModelBirthdayDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {

            this.mboundView7.setTextColor(viewModelBirthdayHasValueTextColor);
        }
        // tvBooldTypeEducation text uses bit 23, and its colour below uses bit 0.
        if ((dirtyFlags & 0x1800800000L) != 0) {

            TextBindings.setText(this.tvBooldTypeEducation, viewModelEducationDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {

            this.tvBooldTypeEducation.setTextColor(viewModelEducationHasValueTextColor);
        }
        // tvHeight text follows bit 9, and its colour uses the wider 0x1900000000 mask for bit 32.
        if ((dirtyFlags & 0x1800000200L) != 0) {

            TextBindings.setText(this.tvHeight, viewModelHeightDisplayTextValue);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {

            this.tvHeight.setTextColor(viewModelHeightHasValueTextColor);
        }
        // tvHometown text follows bit 14 and its colour follows bit 5.
        if ((dirtyFlags & 0x1800004000L) != 0) {

            TextBindings.setText(this.tvHometown, viewModelHometownDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {

            this.tvHometown.setTextColor(viewModelHometownHasValueTextColor);
        }
        // tvIncome text uses 0x1c00000000 for bit 34, and its colour uses bit 27.
        if ((dirtyFlags & 0x1c00000000L) != 0) {

            TextBindings.setText(this.tvIncome, viewModelIncomeDisplayTextValue);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {

            this.tvIncome.setTextColor(viewModelIncomeHasValueTextColor);
        }
        // tvLivingLocationMap shows the reside state: text from bit 2, colour from bit 24.
        if ((dirtyFlags & 0x1800000004L) != 0) {

            TextBindings.setText(this.tvLivingLocationMap, viewModelResideDisplayTextValue);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {

            this.tvLivingLocationMap.setTextColor(viewModelResideHasValueTextColor);
        }
        // tvLivingStatus shows the seat state: text from bit 20, colour from bit 1.
        if ((dirtyFlags & 0x1800100000L) != 0) {

            TextBindings.setText(this.tvLivingStatus, viewModelSeatDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {

            this.tvLivingStatus.setTextColor(viewModelSeatHasValueTextColor);
        }
        // tvOccupation text follows bit 26 and its colour follows bit 22.
        if ((dirtyFlags & 0x1804000000L) != 0) {

            TextBindings.setText(this.tvOccupation, viewModelOccupationDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {

            this.tvOccupation.setTextColor(viewModelOccupationHasValueTextColor);
        }
        // tvOwnCar shows the car state: text from bit 25, colour from bit 18.
        if ((dirtyFlags & 0x1802000000L) != 0) {

            TextBindings.setText(this.tvOwnCar, viewModelCarDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {

            this.tvOwnCar.setTextColor(viewModelCarHasValueTextColor);
        }
        // tvOwnHouse shows the purchase state: text from bit 12, colour from bit 29.
        if ((dirtyFlags & 0x1800001000L) != 0) {

            TextBindings.setText(this.tvOwnHouse, viewModelPurchaseDisplayTextValue);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {

            this.tvOwnHouse.setTextColor(viewModelPurchaseHasValueTextColor);
        }
        // tvRelationshipStatus shows the emotion state: text from bit 28, colour from bit 31.
        if ((dirtyFlags & 0x1810000000L) != 0) {

            TextBindings.setText(this.tvRelationshipStatus, viewModelEmotionDisplayTextValue);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {

            this.tvRelationshipStatus.setTextColor(viewModelEmotionHasValueTextColor);
        }
        // tvTags text follows bit 3, and its colour follows bit 17.
        if ((dirtyFlags & 0x1800000008L) != 0) {

            TextBindings.setText(this.tvTags, viewModelLabelsDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {

            this.tvTags.setTextColor(viewModelLabelsHasValueTextColor);
        }
        // tvWeight text follows bit 13, and its colour in the last check follows bit 6.
        if ((dirtyFlags & 0x1800002000L) != 0) {

            TextBindings.setText(this.tvWeight, viewModelWeightDisplayTextValue);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {

            this.tvWeight.setTextColor(viewModelWeightHasValueTextColor);
        }
    }
    /**
     * Receives clicks from mCallback38. sourceId is not consulted, so a click always leads to the
     * same save call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EditProfileViewModel viewModel = mViewModel;



        // mViewModel was copied into a local first, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With a view model present, a click calls save with a null argument. With no view
            // model the click does nothing.
            viewModel.save(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This second word is cleared by invalidateAll and executeBindings and read by
     * hasPendingBindings, but none of the shown setters set a bit in it. The constructor's
     * invalidateAll replaces the all-ones starting value of both words.
     */
    public long mDirtyFlagsExtra = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.education.hasValue
        flag 1 (0x2L): viewModel.seat.hasValue
        flag 2 (0x4L): viewModel.reside.displayText
        flag 3 (0x8L): viewModel.labels.displayText
        flag 4 (0x10L): viewModel.birthday.displayText
        flag 5 (0x20L): viewModel.hometown.hasValue
        flag 6 (0x40L): viewModel.weight.hasValue
        flag 7 (0x80L): viewModel.birthday.hasValue
        flag 8 (0x100L): viewModel.voice.showHint
        flag 9 (0x200L): viewModel.height.displayText
        flag 10 (0x400L): viewModel.voice.statusText
        flag 11 (0x800L): viewModel.voice.voiceIcon
        flag 12 (0x1000L): viewModel.purchase.displayText
        flag 13 (0x2000L): viewModel.weight.displayText
        flag 14 (0x4000L): viewModel.hometown.displayText
        flag 15 (0x8000L): viewModel.bio.displayText
        flag 16 (0x10000L): viewModel.voice.showResubmit
        flag 17 (0x20000L): viewModel.labels.hasValue
        flag 18 (0x40000L): viewModel.car.hasValue
        flag 19 (0x80000L): viewModel.voice.showRecord
        flag 20 (0x100000L): viewModel.seat.displayText
        flag 21 (0x200000L): viewModel.avatar
        flag 22 (0x400000L): viewModel.occupation.hasValue
        flag 23 (0x800000L): viewModel.education.displayText
        flag 24 (0x1000000L): viewModel.reside.hasValue
        flag 25 (0x2000000L): viewModel.car.displayText
        flag 26 (0x4000000L): viewModel.occupation.displayText
        flag 27 (0x8000000L): viewModel.income.hasValue
        flag 28 (0x10000000L): viewModel.emotion.displayText
        flag 29 (0x20000000L): viewModel.purchase.hasValue
        flag 30 (0x40000000L): viewModel.nickname
        flag 31 (0x80000000L): viewModel.emotion.hasValue
        flag 32 (0x100000000L): viewModel.height.hasValue
        flag 33 (0x200000000L): viewModel.bio.hasValue
        flag 34 (0x400000000L): viewModel.income.displayText
        flag 35 (0x800000000L): viewModel
        flag 36 (0x1000000000L): null
    flag mapping end*/
}
