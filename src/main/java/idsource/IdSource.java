/*
 * Reads the Android id from secure settings. A missing application or a null id both become an
 * empty string, so callers never get null.
 */
package idsource;

import android.provider.Settings;

import app.util2.AppContext;

/** The device's own id source: its Android id, "" without a context. */
public class IdSource {
    public static String fetch() {
        if (AppContext.application == null) return "";
        String id = Settings.Secure.getString(AppContext.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
