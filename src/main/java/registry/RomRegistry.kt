/*
 * One adapter slot for the whole process; null until something assigns it.
 */
package registry

import device.RomAdapter

/** The id adapter chosen for this device, kept for the process. */
object RomRegistry {
    var adapter: RomAdapter? = null
}
