/*
 * Abstract data-binding base for a VIP page header. It keeps the avatar, back button, title,
 * detail text and auto-polling list as final fields, plus a VipViewModel slot that subclasses fill
 * through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.VipViewModel;

import com.zentanex.social.utils.AutoPollRecyclerView;

public abstract class VipHeaderBinding extends ViewDataBinding {
    public VipViewModel mViewModel;
    public final ImageView avatarView;
    public final ImageButton backButton;
    public final TextView detailView;

    public final AutoPollRecyclerView pollRecycler;
    public final TextView titleView;

    /**
     * Arguments run image, back button, title, polling list, detail: the title comes before the
     * list and the detail after it, unlike the field order.
     */
    public VipHeaderBinding(Object obj, View view, int i, ImageView imageView, ImageButton imageButton,
                               TextView textView, AutoPollRecyclerView autoPollRecyclerView, TextView textView2) {
        super(obj, view, i);
        this.avatarView = imageView;
        this.backButton = imageButton;
        this.titleView = textView;
        this.pollRecycler = autoPollRecyclerView;
        this.detailView = textView2;
    }

    public abstract void setViewModel(VipViewModel vipViewModel);
}
