/*
 * Keeps the latest OAID in a static field. getInstance stores an application context and a single
 * instance. load queries the provider URI, with an app id or without one, and reads the value
 * column of the first row. isSupported is read once, when the class loads, from a system property
 * through reflection.
 */
package app.oaid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Reads the OAID that vivo's identifier provider publishes. */
public final class OaidHelper {
    private static final String URI = "content://com.vivo.vms.IdProvider/IdentifierId/";
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static OaidHelper instance;
    public static String oaid;
    public static OaidObserver observer;
    public static final boolean isSupported = "1".equals(systemProperty("persist.sys.identifierid.supported"));

    public static synchronized OaidHelper getInstance(Context ctx) {
        // Keeps the application context when there is one, so the static field does not hold a
        // shorter-lived context such as an activity.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (instance == null) instance = new OaidHelper();
        return instance;
    }

    public void load(int type, String appId) {
        // try-with-resources closes the cursor; when there is no cursor or no row, oaid keeps its
        // previous value.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(URI + (appId == null ? "OAID" : "OAID/" + appId)), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) oaid = cursor.getString(cursor.getColumnIndexOrThrow("value"));
        }
    }

    private static String systemProperty(String key) {
        try {
            // Any failure of the reflective call returns "0", the same as the default value, which
            // makes isSupported false.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, "0");
        } catch (Exception e) {
            return "0";
        }
    }
}
