/*
 * Reports the device service as unsupported on every device.
 */
package meizu

import android.content.Context
import device.RomAdapter

/** Stand-in for Meizu's OAID service (a device service this host does not have). */
class MeizuRomAdapter(val context: Context) : RomAdapter() {
    override fun isSupported() = false
}
