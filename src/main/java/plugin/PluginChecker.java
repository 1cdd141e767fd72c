/*
 * Checks whether a package is installed by looking up its version code.
 */
package plugin;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PluginChecker {
    public static boolean isInstalled(Context context, String packageName) {
        // Any version code from 0 up counts as installed.
        return getVersionCode(context, packageName) >= 0;
    }

    /** -1 when the package is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        // A null name counts as not installed.
        if (packageName == null) return -1;
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
