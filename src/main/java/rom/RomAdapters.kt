/*
 * Declares ten RomAdapter subclasses, one for each device family plus two fallbacks. Each takes a
 * Context, and the Vivo one also takes a mode. Every one answers isSupported with false whatever
 * the device, so a check on isSupported rejects each of them. RomRegistry holds whichever adapter
 * ends up chosen.
 */
package rom

import android.content.Context
import device.RomAdapter

/*
 * Stand-ins for the vendors' OAID services (device services that this host does not have): each
 * reports itself unsupported, so the splash falls back along its chain.
 */
class StockRomAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
class NubiaRomAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
class XiaomiRomAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
class SamsungRomAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
class VivoRomAdapter(val context: Context, val mode: Int) : RomAdapter() { override fun isSupported() = false }
class AsusRomAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
class EmuiRomAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
class OnePlusRomAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
/**
 * Like the vendor classes, both fallbacks also report themselves unsupported.
 */
class PrimaryFallbackAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
class SecondaryFallbackAdapter(val context: Context) : RomAdapter() { override fun isSupported() = false }
