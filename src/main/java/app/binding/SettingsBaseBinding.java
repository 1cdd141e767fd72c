/*
 * Abstract base for the profile settings screen that keeps typed references to the eight views its
 * subclass updates, plus a MeViewModel slot. The constructor also receives the layout's other
 * containers and buttons but stores none of them. Subclasses must keep their own references to
 * reach those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.click.MeViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView signText;

    /**
     * Filled by SettingsBinding2's setVariable; while it is null, that subclass shows no texts,
     * the not_v badge and the female icon.
     */
    public MeViewModel viewModel;

    public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clDetail, CardView cvAvatar
            , @NonNull ImageButton ibSettings, @NonNull ImageButton editButton
            , @NonNull ImageView avatarImage, @NonNull ImageView verifiedIcon
            , @NonNull LinearLayout llAbout, @NonNull LinearLayout llBlacklist
            , @NonNull LinearLayout llFollow, @NonNull LinearLayout llHelp
            , @NonNull LinearLayout llHobby, @NonNull LinearLayout llPrivacy
            , @NonNull LinearLayout llSection1, @NonNull LinearLayout llUnregister
            , @NonNull LinearLayout llUserAgreement, @NonNull TextView followText
            , @NonNull TextView fansText, @NonNull TextView likeText
            , @NonNull TextView genderText, @NonNull TextView signText) {
        // localFieldCount is the number of observables the subclass watches through onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.editButton = editButton;
        this.avatarImage = avatarImage;
        this.verifiedIcon = verifiedIcon;
        this.followText = followText;
        this.fansText = fansText;
        this.likeText = likeText;
        this.genderText = genderText;
        this.signText = signText;
    }

}
