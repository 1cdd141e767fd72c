/*
 * Holds the observable items that a bound list shows and the selector that picks a layout for each
 * item; a change to items notifies bound views.
 */
package app.hobby;

import androidx.databinding.ObservableArrayList;

import recycler.LayoutSelector;

/**
 * The hobby list: its entries and the layout picked for each.
 */
public class HobbyListViewModel {
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();
    public LayoutSelector<Object> itemLayout;
}
