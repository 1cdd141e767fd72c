/*
 * Storage read and write permissions, grouped so they can be requested as a single array.
 */
package app.util2;

import android.Manifest;

public class PermissionConstants
{
    public static String[] PERMISSIONS = new String[]
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
}
