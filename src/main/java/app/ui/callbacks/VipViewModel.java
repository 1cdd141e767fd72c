/*
 * State of the VIP page for data binding: the observable fields and list notify bound views when
 * changed, while layoutSelector and selectedItem are plain fields.
 */
package app.ui.callbacks;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import recycler.LayoutSelector;

/**
 * The VIP page: the member's avatar, title line, detail line (and whether it shows), the price of
 * the chosen plan, and the plans, of which selectedItem is the chosen one.
 */
public class VipViewModel {
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableBoolean detailVisible = new ObservableBoolean();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();
    public LayoutSelector<Object> layoutSelector;
    /**
     * Not observable: setting it alone notifies no view; bound views follow price and each plan's
     * selected flag.
     */
    public Object selectedItem;
}
