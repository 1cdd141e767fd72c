/*
 * A row's fixed data plus one observable flag; isBlacklisted starts true, so a new row shows as
 * blacklisted, and clickHandler receives the row's item.
 */
package app.video.blacklist;

import androidx.databinding.ObservableBoolean;

/**
 * One blacklist row: the user's avatar and nickname, whether they are blacklisted, and the handler
 * told when the row is tapped.
 */
public class BlacklistViewModel {
    /**
     * Kept as an Object; BlacklistAction casts it to YemiUser to get the id.
     */
    public final Object item;
    public final String avatar;
    public final String nickname;
    public final ObservableBoolean isBlacklisted = new ObservableBoolean(true);
    public final ClickHandler clickHandler;

    public BlacklistViewModel(Object item, String avatar, String nickname, ClickHandler clickHandler) {
        this.item = item;
        this.avatar = avatar;
        this.nickname = nickname;
        this.clickHandler = clickHandler;
    }

    public interface ClickHandler {
        void onItemClick(Object item);
    }
}
