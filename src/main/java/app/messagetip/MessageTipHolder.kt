/*
 * Connects the listener's tip queue to a display task. Each observed tip is added to the
 * notifier's queue. A TipDisplayTask is launched in the host's lifecycle scope only when
 * notifier.job is null. The host lifecycle also gets a NewMessageListenerObserver built from this
 * holder and a MsgObserver wrapping the listener.
 */
package app.messagetip

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zentanex.social.components.main.messagetip.NewMessageListenerObserver
import kotlinx.coroutines.launch

/**
 * Puts a host screen's new-message tips in place: while the host is started each received message
 * becomes a tip, and the tips show one after another over the anchor.
 */
class MessageTipHolder(host: FragmentActivity, anchor: View) {

    val listener = NewMessageListener()
    val notifier = MessageTipNotifier()

    init {
        listener.tipQueue.observe(host) { tip ->
            notifier.queue.add(tip)
            if (notifier.job == null) {
                // Launching in lifecycleScope ties the task to the host, so it is cancelled when
                // the host is destroyed.
                notifier.job = host.lifecycleScope.launch { TipDisplayTask(notifier, anchor).run() }
            }
        }
        host.lifecycle.addObserver(NewMessageListenerObserver(this, MsgObserver(host, listener)))
    }
}
