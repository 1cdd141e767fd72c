/*
 * Holds the state of an image list. Because items is observable, adding or removing a HeaderItem
 * or an ActionHandler updates any list bound to it, and itemTypeSelector chooses the layout for
 * each entry. An ActionHandler keeps a reference to its holder, so a tap on the add entry can set
 * confirmed on the right holder.
 */
package confirm;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import recycler.LayoutSelector;

/**
 * The list of an image-upload block: its entries (HeaderItem images and the ActionHandler add
 * button), the layout picked for each, and confirmed, set to true when the add button is tapped.
 */
public class ConfirmViewModelHolder {
    public final ObservableArrayList<Object> items = new ObservableArrayList<>();
    /**
     * Starts null; nothing in this class assigns it, so whoever binds the list must set it.
     */
    public LayoutSelector<Object> itemTypeSelector;
    public final MutableLiveData<Boolean> confirmed = new MutableLiveData<>();

    /**
     * The add button entry of a holder's list.
     */
    public static class ActionHandler {
        public final ConfirmViewModelHolder holder;

        public ActionHandler(ConfirmViewModelHolder holder) {
            this.holder = holder;
        }
    }

    /**
     * An image entry of a holder's list.
     */
    public static class HeaderItem {
        public final String url;

        public HeaderItem(String url) {
            this.url = url;
        }
    }
}
