package app.log;

import android.content.Context;
import android.provider.Settings;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public final class DeviceUtils {
    public static String getIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
