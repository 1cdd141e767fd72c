/*
 * A plain view binding over a linear layout and two text views, with getRoot returning that
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public RowBinding(LinearLayout rootLayout, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
