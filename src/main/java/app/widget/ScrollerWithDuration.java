/*
 * Both startScroll overloads forward to the five-argument superclass call with fixedDuration, so a
 * change to that field affects every scroll started afterwards.
 */
package app.widget;

import android.content.Context;
import android.widget.Scroller;

// Scroller that ignores the requested duration and always uses its own.
public class ScrollerWithDuration extends Scroller {

    /**
     * Milliseconds, default 800; it is public so the owner can change it before starting a scroll.
     */
    public int fixedDuration = 800;

    public ScrollerWithDuration(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.fixedDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.fixedDuration);
    }
}
