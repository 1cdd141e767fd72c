/*
 * Receives batches of incoming messages and parses only the last message of each non-null,
 * non-empty batch, in a coroutine launched in the owner's lifecycle scope, so parsing is cancelled
 * with that lifecycle.
 */
package app.messagetip

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch

class MsgObserver(
    private val owner: LifecycleOwner,
    private val holder: NewMessageListener,
) : Observer<List<IMMessage>> {

    override fun onEvent(messages: List<IMMessage>?) {
        val message = messages?.lastOrNull()

        message?.let {
            owner.lifecycleScope.launch {
                MessageParseCoroutine(message, holder).run()
            }
        }
    }
}
