/*
 * Shared steps for screen tests, built around one ApiServer kept in a static field for the whole
 * run. signIn adds a user, makes it the session user, points uploads at the server and drops the
 * cached ApiClient. openFromMe, click and next then move from screen to screen by clicking and
 * following the intent each click started.
 */
package com.zentanex.social.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentanex.social.bat.R;

import com.zentanex.social.components.main.MainActivity;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.network.api.ApiClient;
import app.network.api.UserSession;
import org.robolectric.Robolectric;
import server.ApiServer;

/** Test steps over the server stand-in: sign in, open a screen from the me tab, follow the screens started. */
public final class Screens {
    public static ApiServer server;

    /** One server for these tests, set before the app starts: the app's Retrofit and its OSS client read its address. */
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which baseUrl reports; a later call reuses the
        // server already made and only sets the property again.
        if (server == null) server = new ApiServer(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    public static Map<String, String> signIn(String... fields) {
        Map<String, String> me = server.store.addUser(fields);
        UserSession.getInstance().setUserId(me.get("id"));
        app.network.TestApi.pointUploads(server);
        // Clearing ApiClient.instance drops the client built earlier, so later calls do not reuse
        // a client made before this sign-in.
        ApiClient.instance = null;
        return me;
    }

    public static void waitFor(BooleanSupplier done) {
        start.Screens.await(done);
    }

    /** The screen that the me tab's row of this title opens. */
    public static Activity openFromMe(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets MainActivity finish its posted setup before the me_entries
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = main.findViewById(R.id.me_entries);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every child of me_entries is cast to TextView and matched by its full text, and if
            // no row matches, an AssertionError names the title.
            TextView row = (TextView) rows.getChildAt(i);
            if (row.getText().toString().equals(title)) {
                row.performClick();
                return next(main);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Clicks a view and starts the screen that the click opened. */
    public static Activity click(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    /**
     * Returns the activity for the intent that from started, as start.Screens.next produces it.
     */
    public static Activity next(Activity from) {
        return start.Screens.next(from);
    }

    public static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
