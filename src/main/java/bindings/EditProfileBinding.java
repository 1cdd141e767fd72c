/*
 * Holds the profile editor's views as public fields for the screen and for the implementing class,
 * plus the view model that implementation receives. The constructor only stores views; it binds
 * nothing and observes nothing, and setViewModel is left to the subclass. Callers pass the views
 * in the fixed parameter order below, so adding a view means changing this signature and every
 * call to it together.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.EditProfileViewModel;

/**
 * Binding base class of the profile editor (activity_edit_profile): back and save buttons, the
 * voice icon (avatarView), each row of the form, the photo list and the rows' value texts, and the
 * EditProfileViewModel variable. binding.ProfileBindingImpl is its implementation.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageView avatarView;
    public final LinearLayout emotionItem;
    public final LinearLayout incomeItem;
    public final LinearLayout educationItem;
    public final LinearLayout birthdayItem;
    public final LinearLayout heightItem;
    public final LinearLayout occupationItem;
    public final LinearLayout genderItem;
    public final LinearLayout residenceItem;
    public final LinearLayout weightItem;
    public final LinearLayout nicknameItem;
    public final LinearLayout hometownItem;
    public final LinearLayout llHometown;
    public final LinearLayout signatureItem;
    public final LinearLayout tagsItem;
    public final LinearLayout voiceItem;
    public final LinearLayout constellationItem;
    public final LinearLayout purposeItem;
    public final TextView iv2;
    public final TextView bioView;
    public final TextView saveButton;
    public final RecyclerView photoList;
    public final TextView tvBooldTypeEducation;
    public final TextView tvHeight;
    public final TextView tvHometown;
    public final TextView tvIncome;
    public final TextView tvLivingLocationMap;
    public final TextView tvLivingStatus;
    public final TextView tvOccupation;
    public final TextView tvOwnCar;
    public final TextView tvOwnHouse;
    public final TextView tvRelationshipStatus;
    public final TextView tvTags;
    public final TextView tvWeight;
    public EditProfileViewModel mViewModel;

    /**
     * The views come in the order of their ids; each row is named for the editor action its screen
     * gives it.
     */
    public EditProfileBinding(Object bindingComponent, View root, int localFieldCount, ImageButton ibBack,
                              ImageView ivVoice, LinearLayout llAvatar, LinearLayout llBirthday,
                              LinearLayout llEducation, LinearLayout llHeight, LinearLayout llHometown,
                              LinearLayout llIncome, LinearLayout llLivingStatus, LinearLayout llLocation,
                              LinearLayout llNickname, LinearLayout llOccupation, LinearLayout llOwnCar,
                              LinearLayout llOwnHouse, LinearLayout llRelationshipStatus, LinearLayout llSignature,
                              LinearLayout llTags, LinearLayout llVoiceSignature, LinearLayout llWeight,
                              TextView nickname, TextView bio, TextView save, RecyclerView photos,
                              TextView tvBooldTypeEducation, TextView tvHeight, TextView tvHometown,
                              TextView tvIncome, TextView tvLivingLocationMap, TextView tvLivingStatus,
                              TextView tvOccupation, TextView tvOwnCar, TextView tvOwnHouse,
                              TextView tvRelationshipStatus, TextView tvTags, TextView tvWeight) {
        // localFieldCount goes to ViewDataBinding, which keeps that many slots for observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.backButton = ibBack;
        // Fields and parameters are paired as written, not by name. avatarView holds ivVoice,
        // emotionItem holds llAvatar, incomeItem holds llBirthday and heightItem holds llIncome,
        // so look up a field's view in this list before changing either side.
        this.avatarView = ivVoice;
        this.emotionItem = llAvatar;
        this.incomeItem = llBirthday;
        this.educationItem = llEducation;
        this.birthdayItem = llHeight;
        this.heightItem = llIncome;
        // The order also differs from the parameters here. occupationItem takes llOwnHouse and
        // hometownItem takes llLivingStatus, while llLocation and llNickname go to genderItem and
        // residenceItem.
        this.occupationItem = llOwnHouse;
        this.genderItem = llLocation;
        this.residenceItem = llNickname;
        this.weightItem = llOccupation;
        this.nicknameItem = llOwnCar;
        this.hometownItem = llLivingStatus;
        // llHometown keeps the parameter of the same name, so both it and hometownItem exist and
        // refer to different views.
        this.llHometown = llHometown;
        this.signatureItem = llRelationshipStatus;
        this.tagsItem = llSignature;
        this.voiceItem = llTags;
        this.constellationItem = llVoiceSignature;
        this.purposeItem = llWeight;
        // iv2 holds the nickname text view, while bioView and saveButton take bio and save.
        this.iv2 = nickname;
        this.bioView = bio;
        this.saveButton = save;
        this.photoList = photos;
        // The value texts keep their parameter names, so each of these fields is the view passed
        // under the same name.
        this.tvBooldTypeEducation = tvBooldTypeEducation;
        this.tvHeight = tvHeight;
        this.tvHometown = tvHometown;
        this.tvIncome = tvIncome;
        this.tvLivingLocationMap = tvLivingLocationMap;
        this.tvLivingStatus = tvLivingStatus;
        this.tvOccupation = tvOccupation;
        this.tvOwnCar = tvOwnCar;
        this.tvOwnHouse = tvOwnHouse;
        this.tvRelationshipStatus = tvRelationshipStatus;
        this.tvTags = tvTags;
        this.tvWeight = tvWeight;
    }

    /**
     * Left to the subclass, which decides what the model binds and when.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);
}
