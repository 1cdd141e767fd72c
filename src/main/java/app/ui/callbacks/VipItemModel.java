/*
 * An immutable plan entry with one mutable flag: the texts, tag colour and action are fixed at
 * construction, and only selected changes.
 */
package app.ui.callbacks;

import androidx.databinding.ObservableBoolean;

/**
 * One VIP plan of a VipViewModel's list: its texts, its tag colour, and whether it is the chosen
 * plan of its group.
 */
public class VipItemModel {
    /**
     * Back-reference to the list that holds this plan, which gives a plan access to its group's
     * selectedItem and price.
     */
    public final VipViewModel group;
    public final String subtitle;
    public final String price;
    public final String originalPrice;
    public final String area;
    public final String tag;
    public final int tagColor;
    public final String action;
    /**
     * Starts false; because it is observable, a bound view redraws when this plan becomes or stops
     * being the chosen one.
     */
    public final ObservableBoolean selected = new ObservableBoolean();

    public VipItemModel(VipViewModel group, String subtitle, String price, String originalPrice, String area,
                        String tag, int tagColor, String action) {
        this.group = group;
        this.subtitle = subtitle;
        this.price = price;
        this.originalPrice = originalPrice;
        this.area = area;
        this.tag = tag;
        this.tagColor = tagColor;
        this.action = action;
    }
}
