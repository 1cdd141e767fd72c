/*
 * Maps integer ids to thumbnail file paths in one static SparseArray, and returns a cached path
 * only when its file exists, otherwise the caller's default.
 */
package app.thumbnail;

import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;

import app.logging.Logger2;

public class ThumbnailCache {
    /**
     * Static and shared by all callers.
     */
    public static SparseArray<String> thumbnails = new SparseArray<>();

    public static String getThumbnail(int abstractID, String defaultPath) {
        // An id with no entry falls straight through to the default path.
        if (thumbnails != null && thumbnails.indexOfKey(abstractID) >= 0) {
            try {
                String thumbFilePath = thumbnails.get(abstractID);
                if (TextUtils.isEmpty(thumbFilePath)) {
                    return defaultPath;
                } else if (new File(thumbFilePath.substring(7)).exists()) {
                    return thumbFilePath;
                }
            } catch (Exception e) {
                String message = "thumbFilePath :";
                StringBuilder sb = new StringBuilder();
                sb.append(message);
                message = thumbnails.get(abstractID);
                sb.append(message);
                message = sb.toString();
                Logger2.log(6, "getThumbnailWithImageID is error", message, e);
            }

        }

        return defaultPath;
    }
}
