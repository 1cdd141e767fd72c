/*
 * A vendor adapter says whether it works on this device. By default fetch answers null at once, so
 * adapters that return a real id override it.
 */
package device

import splash.DeviceIdCallback

/**
 * Reads a device's advertising id (OAID) through its vendor's id service.
 */
abstract class RomAdapter {
    abstract fun isSupported(): Boolean

    open fun fetch(callback: DeviceIdCallback) = callback.onResult(null)
}
