/*
 * isSupported always returns true and fetch is inherited, so the callback always receives null;
 * code is only stored.
 */
package common

import device.RomAdapter

/**
 * Last in the chain, for devices where no id service answers: it reports no id, with the
 * reason code it was made with.
 */
class RomAdapterFallback(val code: Int) : RomAdapter() {
    override fun isSupported() = true
}
