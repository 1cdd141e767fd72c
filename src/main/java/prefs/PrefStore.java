/*
 * Reads and writes strings in a named private preferences file.
 */
package prefs;

import android.content.Context;

public class PrefStore {
    public static String getString(Context context, String file, String key, String def) {
        // def comes back when the key is absent.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply writes to disk in the background.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
