/*
 * Returns true when the permission is not granted to this app.
 */
package permcheck;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static boolean lacksPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }
}
