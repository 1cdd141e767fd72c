/*
 * Shared mutable state for tip display: pending tips, the running display job and the current
 * popup.
 */
package app.messagetip

import android.widget.PopupWindow
import kotlinx.coroutines.Job

class MessageTipNotifier {

    val queue = mutableListOf<Msg>()
    val lastShownTimes = mutableMapOf<String, Long>()
    var job: Job? = null
    var popup: PopupWindow? = null
}
