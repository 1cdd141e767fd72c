/*
 * The generated subclass passes the views in id order, and the constructor stores each under a
 * name for its role, such as hiIcon as sayHiImage and userIcon as avatar. inflate is the usual
 * entry point: DataBindingUtil resolves item_nearby to its concrete subclass and returns it typed
 * as this base class. data is an untyped Object that stays null until bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zentanex.social.bat.R;

/**
 * Binding base class of the nearby row (item_nearby): avatar, online and busy markers, nickname,
 * info line, say-hi button, voice intro with its play icon, animation and duration, compose
 * background and the two verification badges. The layout has one variable, data.
 */
public abstract class ItemNearbyBinding extends ViewDataBinding {
    public final ComposeView backgroundCompose;
    public final ImageView sayHiImage;
    public final ImageView audioPlayIcon;
    public final ImageView nameAuthBadge;
    public final LinearLayout busyIndicator;
    public final LinearLayout onlineIndicator;
    public final LinearLayout voiceLayout;
    public final LottieAnimationView voiceAnimation;
    public final TextView voiceDuration;
    public final TextView personAuthBadge;
    public final ImageView avatar;
    public final TextView infoText;
    public final TextView nickname;
    public Object data;

    /**
     * The top row (ll_top) is taken in id order but not kept.
     */
    public ItemNearbyBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView,
                             ImageView hiIcon, ImageView ivPlay, ImageView ivRealname, LinearLayout llBusy,
                             LinearLayout llOnline, LinearLayout llTop, LinearLayout llVoice,
                             LottieAnimationView lottieView, TextView tvDuration, TextView tvPerson,
                             ImageView userIcon, TextView userInfo, TextView userName) {
        // The arguments include four ImageViews, four LinearLayouts and four TextViews, so only
        // their order keeps, for example, tvPerson out of voiceDuration.
        super(bindingComponent, root, localFieldCount);
        this.backgroundCompose = composeView;
        this.sayHiImage = hiIcon;
        this.audioPlayIcon = ivPlay;
        this.nameAuthBadge = ivRealname;
        this.busyIndicator = llBusy;
        this.onlineIndicator = llOnline;
        this.voiceLayout = llVoice;
        this.voiceAnimation = lottieView;
        this.voiceDuration = tvDuration;
        this.personAuthBadge = tvPerson;
        this.avatar = userIcon;
        this.infoText = userInfo;
        this.nickname = userName;
    }

    /**
     * For list rows attachToRoot is normally false: root still provides the layout params, and
     * RecyclerView attaches the view itself.
     */
    public static ItemNearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_nearby, root, attachToRoot);
    }
}
