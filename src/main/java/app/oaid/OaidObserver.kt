/*
 * Created with no Handler, so onChange runs on whichever thread delivers the change; a null helper
 * makes it do nothing.
 */
package app.oaid

import android.database.ContentObserver

/** Reloads the OAID when the identifier provider reports a change. */
class OaidObserver(private val helper: OaidHelper?, private val type: Int, private val appId: String?) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        helper?.load(type, appId)
    }
}
