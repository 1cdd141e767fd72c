package badge;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import me.leolin.shortcutbadger.impl.SonyHomeBadger;

/**
 * The SonyHomeBadger argument is not kept; only the ContentResolver reaches AsyncQueryHandler.
 */
public class BadgeQueryHandler extends AsyncQueryHandler {


    /**
     * Create a handler for asynchronous query work.
     *
     * @param cr The content resolver to use
     */
    public BadgeQueryHandler(SonyHomeBadger sonyHomeBadger, ContentResolver cr) {
        super(cr);
    }
}
