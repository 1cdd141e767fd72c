/*
 * Binds a FollowItem to a user row with an avatar, a nickname, an age, a signature and a follow
 * button. setVariable with id 5 stores the item (bit 0x2), the item's isFollowed observable is
 * registered under local id 0 (bit 0x1), and invalidateAll sets bit 0x4. executeBindings refreshes
 * the profile fields only when the item changes or on a full bind, restyles the follow button on
 * any of the three bits, and attaches click listeners only on a full bind. Clicks come back into
 * _internalCallbackOnClick, which either publishes the item's raw value or starts a follow toggle
 * in the background.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zentanex.social.bat.R;

import text.TextBindings;
import app.follow.FollowItem;
import app.follow.ToggleFollowCoroutine;
import kotlinx.coroutines.CoroutineScopeKt;
import callback.ClickListeners;
import kotlinx.coroutines.Dispatchers;
import image.ImageBindings;
import resources.DrawableUtils;

public class UserFollowBinding extends BaseFollowBinding implements ClickListeners.ClickCallback {

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public UserFollowBinding(DataBindingComponent bind, View root) {
        // Six slots: the root layout at index 0 and five child views at 1 to 5, cast in the
        // private constructor.
        this(bind, root, mapBindings(bind, root, 6, null, null));
    }

    private UserFollowBinding(DataBindingComponent bind, View root, Object[] bindings) {
        // Local field count 1 is the slot for the isFollowed observable.
        super(bind, root, 1
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.followButton.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageView.setTag(null);
        this.nicknameView.setTag(null);
        this.signatureView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListeners(this, 1);
        mCallback2 = new ClickListeners(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.item = (FollowItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIsFollowed((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsFollowed(ObservableBoolean ItemIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FollowItem item = (FollowItem) this.item;
        int followTextColor = 0;
        long followDirtyFlags = dirtyFlags & 0x7L;
        String ageText;
        String followText;
        String avatar;
        String signature;
        String nickname;
        Drawable followBackground;

        if (followDirtyFlags != 0) {
            // Profile fields are read only for bits 0x2 or 0x4. When only isFollowed changed
            // (flags 0x1) they stay null, and the text and image updates below also require 0x6,
            // so those nulls are never applied.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                ageText = item.getAgeText();
                signature = item.getSignature();
                avatar = item.getAvatar();
                nickname = item.getNickname();
            } else {
                ageText = null;
                signature = null;
                nickname = null;
                avatar = null;
            }
            ObservableBoolean itemIsFollowed;
            if (item != null) {
                itemIsFollowed = item.isFollowed();
            } else {
                itemIsFollowed = null;
            }
            // Re-registered on every pass in this branch, so swapping the item moves the listener
            // to the new item's observable; a null item clears it and leaves isFollowed false.
            updateRegistration(0, itemIsFollowed);

            boolean isFollowed = false;
            if (itemIsFollowed != null) {
                isFollowed = itemIsFollowed.get();
            }
            if (followDirtyFlags != 0) {
                if (isFollowed) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }

            // The label, text color and background each pick one of two fixed resources by
            // isFollowed; a null item gets the not-followed set.
            followText = isFollowed ? "取消关注" : "关注";
            followTextColor = isFollowed
                    ? ViewDataBinding.getColorFromResource(this.followButton, R.color.text_dark_565656)
                    : ViewDataBinding.getColorFromResource(this.followButton, com.netease.nim.demo.R.color.white);
            followBackground = DrawableUtils.getDrawable(this.followButton.getContext(),
                    isFollowed ? R.drawable.rounded_rectangle_d8d8d8_radius_14
                    : R.drawable.rounded_rectangle_accent_radius_14);
        } else {
            followText = null;
            ageText = null;
            nickname = null;
            signature = null;
            followBackground = null;
            avatar = null;
        }
        // Worked case: a follow toggle flips isFollowed and sets bit 0x1. Then 0x1 & 0x7 restyles
        // the button, while 0x1 & 0x6 is zero, so the avatar is not reloaded and the profile texts
        // stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            this.followButton.setBackground(followBackground);
            TextBindings.setText(this.followButton, followText);
            this.followButton.setTextColor(followTextColor);
        }
        // The listeners never change, so they are attached only on full binds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.followButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, the avatar URL is null and the placeholder drawable passed here is
            // the only image source offered.
            ImageBindings.loadImage(this.avatarView, avatar, DrawableUtils.getDrawable(this.avatarView.getContext(), R.drawable.avatar_placeholder), 0, 0, true, 0);
            TextBindings.setText(this.ageView, ageText);
            TextBindings.setText(this.nicknameView, nickname);
            TextBindings.setText(this.signatureView, signature);
        }
    }

    // callback impls: 1 = root layout click, 2 = follow button click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FollowItem item = (FollowItem) this.item;
        boolean itemJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // Root click publishes the item's raw value through its observable; a null
                    // item does nothing.
                    item.getObservableItemClick().setValue(item.getRaw());
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // Builds a new scope on the IO dispatcher for each tap, so the toggle runs off
                    // the main thread and is not tied to this view or any lifecycle; nothing here
                    // waits for or cancels the job.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> {
                                new ToggleFollowCoroutine(item).invoke();
                                return kotlin.Unit.INSTANCE;
                            });
                }
                break;
            }
        }
    }

    /* dirty flags: 0x1 item.isFollowed, 0x2 item, 0x4 initial bind (listeners);
       0x8..0x100 record the follow state branch during executeBindings */
    public long dirtyFlags = 0xffffffffffffffffL;
}
