/*
 * Eighteen views come in and eight are kept; the layouts, the card, the settings button and the
 * sections only fill their argument slots. setViewModel is abstract, so the generated subclass
 * decides how the view model reaches the views, and the viewModel field starts null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.click.MeViewModel;

/**
 * Binding base class of the "me" page (yemi_fragment_me). Of the views taken, it keeps the bound
 * ones: the button, avatar, verified icon and five text lines.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final ImageButton actionBack;
    public final ImageView actionHost;
    public final ImageView ivGenderIcon;
    public final TextView tvAccountId;
    public final TextView tvDesc;
    public final TextView tvId;
    public final TextView tvLocation;
    public final TextView tvNickname;
    public MeViewModel viewModel;

    /**
     * The five kept TextViews come last, in the order account id, desc, id, location, nickname.
     * They share one type, so only their position decides their field.
     */
    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clDetail,
                              CardView cvAvatar, ImageButton ibSettings, ImageButton actionBack, ImageView actionHost,
                              ImageView ivGenderIcon, LinearLayout llBlacklist, LinearLayout llFollow,
                              LinearLayout llHobby, LinearLayout llPrivacy, LinearLayout llSection1,
                              LinearLayout llSetting, LinearLayout llUserAgreement, TextView tvAccountId,
                              TextView tvDesc, TextView tvId, TextView tvLocation, TextView tvNickname) {
        super(bindingComponent, root, localFieldCount);
        this.actionBack = actionBack;
        this.actionHost = actionHost;
        this.ivGenderIcon = ivGenderIcon;
        this.tvAccountId = tvAccountId;
        this.tvDesc = tvDesc;
        this.tvId = tvId;
        this.tvLocation = tvLocation;
        this.tvNickname = tvNickname;
    }

    public abstract void setViewModel(MeViewModel viewModel);
}
