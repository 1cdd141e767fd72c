/*
 * Base type for a list row binding with an avatar image and title, subtitle and time text views,
 * which ItemBinding fills from its view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    /**
     * Typed as Object; ItemBinding stores an ItemViewModel here and casts it back both when
     * binding and on click.
     */
    public Object viewModel;

    public AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView titleView
        , TextView subtitleView
        , TextView timeView
        , int mode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }
}
