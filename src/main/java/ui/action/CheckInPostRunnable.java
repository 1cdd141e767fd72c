/*
 * Selects one of the six day items by index and leaves the selected state of the others untouched.
 */
package ui.action;

import android.view.View;

import app.ui.home.DailyCheckInView;

/** Marks the last received day (0 to 5) as selected once the day items are laid out; -1 marks none. */
public final class CheckInPostRunnable implements Runnable {
    public final DailyCheckInView view;
    public final int receivedIndex;

    public CheckInPostRunnable(DailyCheckInView view, int receivedIndex) {
        this.view = view;
        this.receivedIndex = receivedIndex;
    }

    @Override
    public void run() {
        View[] days = {view.dayItem1, view.dayItem2, view.dayItem3, view.dayItem4, view.dayItem5, view.dayItem6};
        // Any index outside 0 to 5 is ignored; for example, 2 selects dayItem3.
        if (receivedIndex >= 0 && receivedIndex < days.length) {
            days[receivedIndex].setSelected(true);
        }
    }
}
