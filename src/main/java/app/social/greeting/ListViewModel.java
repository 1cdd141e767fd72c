/*
 * Adding to or removing from items notifies bound views; layoutSelector is a plain field, so
 * replacing it notifies nothing.
 */
package app.social.greeting;

import androidx.databinding.ObservableArrayList;

import recycler.LayoutSelector;

/**
 * The greeting dialog's list: its entries and the layout picked for each.
 */
public class ListViewModel {
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();
    public LayoutSelector<Object> layoutSelector;
}
