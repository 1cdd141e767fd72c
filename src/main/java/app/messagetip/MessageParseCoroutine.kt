/*
 * Turns one incoming message into a Msg tip and posts it to the listener's tipQueue, skipping
 * messages whose content is null or empty. The sender's profile is read from the UI kit's user
 * info provider first; on a miss, run suspends until the asynchronous lookup answers, and a null
 * answer drops the tip.
 */
package app.messagetip

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MessageParseCoroutine(
    private val message: IMMessage,
    private val holder: NewMessageListener,
) {
    suspend fun run() {
        val fromAccount = message.fromAccount
        val msgContent = message.content

        if (msgContent == null || msgContent.length == 0) {
            return
        }

        val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(fromAccount)
        val tipMessage = if (userInfo != null) {
            Msg(userInfo.account, userInfo.avatar ?: "", userInfo.name, msgContent)
        } else {
            // Bridges the callback lookup into the coroutine: run resumes with whatever object the
            // callback delivers, cast to NimUserInfo.
            val asyncInfo = suspendCoroutine<NimUserInfo?> { res ->
                NimUIKit.getUserInfoProvider().getUserInfoAsync(fromAccount, UserInfoCallback<NimUserInfo>(res))
            }

            asyncInfo?.let {
                Msg(it.account, it.avatar ?: "", it.name, msgContent)
            }
        }

        tipMessage?.let {
            holder.tipQueue.post(it)
        }
    }

    private class UserInfoCallback<T>(private val cont: Continuation<NimUserInfo?>) :
        SimpleCallback<Any?> {
        override fun onResult(z: Boolean, o: Any?, i: Int) {
            cont.resume(o as NimUserInfo?)
        }
    }
}
