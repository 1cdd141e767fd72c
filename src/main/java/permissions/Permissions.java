/*
 * Groups of Android permission names to request together, held as constant arrays in an interface
 * and so implicitly public static final. Each set pairs a feature's own permission with the
 * storage permissions it needs.
 */
package permissions;

import android.Manifest;

public interface Permissions {

    String[] mediaPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    /**
     * The media set plus audio recording.
     */
    String[] mediaAndAudioPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * The recording set pairs audio capture with write access to storage only, without read
     * access.
     */
    String[] recordPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
}
