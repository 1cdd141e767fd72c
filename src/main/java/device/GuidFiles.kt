/*
 * Locates the hidden .guid file inside the app's external files folder; the file itself may not
 * exist yet.
 */
package device

import android.content.Context
import java.io.File

object GuidFiles {
    /** The file that keeps the device GUID beside the app's external files; null without storage. */
    fun file(context: Context): File? = context.getExternalFilesDir(null)?.let { File(it, ".guid") }
}
