/*
 * The constructor hands the component, root and local field count up to ViewDataBinding and keeps
 * the five views in final fields. item is never set here, so it stays null until a subclass or
 * caller assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of a followed user's row (yemi_item_follow_list): follow button, avatar,
 * age, nickname and signature, and the item variable.
 */
public abstract class BaseFollowBinding extends ViewDataBinding {
    public final TextView followButton;
    public final ImageView avatarView;
    public final TextView ageView;
    public final TextView nicknameView;
    public final TextView signatureView;
    public Object item;

    /**
     * The view arguments follow the field order, and the three TextViews share one type, so only
     * their order keeps each view in the right field.
     */
    public BaseFollowBinding(Object bindingComponent, View root, int localFieldCount, TextView followButton,
                             ImageView avatarView, TextView ageView, TextView nicknameView, TextView signatureView) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.avatarView = avatarView;
        this.ageView = ageView;
        this.nicknameView = nicknameView;
        this.signatureView = signatureView;
    }
}
