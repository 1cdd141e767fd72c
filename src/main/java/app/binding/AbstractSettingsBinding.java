/*
 * Abstract data-binding base that holds four views of a settings layout: three row layouts and a
 * logout text view. Concrete subclasses locate these views, pass them to the constructor, and
 * implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public final LinearLayout aboutRow;

    public final LinearLayout helpRow;

    public final TextView logoutText;

    public final LinearLayout unregisterRow;

    /**
     * The views arrive in the order aboutRow, helpRow, unregisterRow, logoutText, so a subclass
     * must cast its mapped views in that same order.
     */
    public AbstractSettingsBinding(Object obj, View view, int i, LinearLayout aboutRow, LinearLayout helpRow, LinearLayout unregisterRow, TextView logoutText) {
        super(obj, view, i);
        this.aboutRow = aboutRow;
        this.helpRow = helpRow;
        this.unregisterRow = unregisterRow;
        this.logoutText = logoutText;
    }

    public abstract void setViewModel(SettingsViewModel settingsViewModel);
}
