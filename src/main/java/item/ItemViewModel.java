/*
 * Immutable row values, each keeping a reference to its list and to its data.
 */
package item;

/**
 * One row of an ItemActions list: avatar, title, subtitle and time, and the data it stands for.
 */
public class ItemViewModel {
    public final ItemActions actions;
    /**
     * The object the row stands for, apart from the strings it displays.
     */
    public final Object data;
    public final String avatarUrl;
    public final String title;
    public final String subtitle;
    public final String time;

    public ItemViewModel(ItemActions actions, Object data, String avatarUrl, String title, String subtitle, String time) {
        this.actions = actions;
        this.data = data;
        this.avatarUrl = avatarUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
    }
}
