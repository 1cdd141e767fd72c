/*
 * An immutable grid choice; typeShow picks the marker, and listener receives this same item on a
 * tap, so one listener can serve every item of a grid.
 */
package badge;

/**
 * One choice of a badge grid: its icon, its label, which marker it shows (1 a label, 2 a check)
 * and the listener told when it is tapped.
 */
public class BadgeItem {
    public final int iconRes;
    public final String label;
    public final int typeShow;
    public final Listener listener;

    public BadgeItem(int iconRes, String label, int typeShow, Listener listener) {
        this.iconRes = iconRes;
        this.label = label;
        this.typeShow = typeShow;
        this.listener = listener;
    }

    public interface Listener {
        void onItemClick(BadgeItem item);
    }
}
