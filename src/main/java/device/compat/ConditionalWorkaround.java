/*
 * isRequired is true only below API 23, so the workaround applies only to devices older than
 * Android 6.0.
 */
package device.compat;

import android.os.Build;

import quirk.Quirk;

/** Marker workaround for devices before API 23. */
public class ConditionalWorkaround implements Quirk {
    public static boolean isRequired() {
        return Build.VERSION.SDK_INT < 23;
    }
}
