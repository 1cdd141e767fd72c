/*
 * Test helper that builds the main UI, switches to its last tab and clicks the row with a given
 * title; open then hands back whatever activity that click started, through Screens.next.
 */
package com.zentanex.social.components.main.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentanex.social.bat.R;
import com.zentanex.social.components.main.MainActivity;

import org.robolectric.Robolectric;

import start.Screens;

/** Opens the screen behind a row of the main UI's me tab, as a person would from the start's host. */
public final class MeRows {
    public static Activity open(String title) {
        return Screens.next(click(title));
    }

    /** Taps the row of this title on the me tab of a new main UI host, which it answers. */
    public static MainActivity click(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The me tab is taken to be the last entry of MainActivity.TABS, so its index is size
        // minus one.
        main.tabLayout.getChildAt(MainActivity.TABS.size() - 1).performClick();
        Screens.await(() -> main.findViewById(R.id.me_entries) != null);
        ViewGroup rows = main.findViewById(R.id.me_entries);
        // Every row whose text equals the title is clicked, so duplicate titles would start more
        // than one screen; each row is cast to TextView, so a row of another type fails here.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.contentEquals(((TextView) row).getText())) row.performClick();
        }
        return main;
    }
}
