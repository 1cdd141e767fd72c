/*
 * Decides whether and how a chat with a peer may go ahead, using the local user's flags, a fixed
 * customer-service account and a set of peers found to be streamers. checkUserIdentity fills that
 * set in the background, so peer-streamer checks return false until its request finishes. consume
 * checks the chat balance on the server, keeps the charged peers in preferences and passes the
 * result and an optional tip to the callback.
 */
package com.netease.nim.uikit.business.session.activity

import androidx.core.util.Consumer
import app.network.api.ApiClient
import app.network.parseResponse
import app.util2.PrefsHelper
import com.netease.nim.uikit.UIKitManager
import com.netease.nim.uikit.api.NimUIKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ChatConfigHelper {

    private val streamerSet = HashSet<String>()

    /**
     * True only when both sides are streamers and neither side is the customer-service account.
     */
    fun queryIsChatBetweenStreamer(peerYxId: String): Boolean {
        return queryIsPeerStreamer(peerYxId) && queryIsStreamer() && !queryIsPeerCustomerService(peerYxId) && !queryIsSelfCustomerService()
    }

    fun checkUserIdentity(yxId: String) {
        // Failures are only printed and leave the set unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val postInfo = ApiClient.getInstance().apiService.getUserInfo(yxId).parseResponse()
                postInfo?.data?.let { userInfo ->
                    if (userInfo.type == "2") streamerSet.add(yxId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun queryIsPeerCustomerService(peerYxId: String): Boolean {
        return peerYxId == getCustomerServiceAccount()
    }

    fun queryIsStreamer(): Boolean {
        return UIKitManager.getInstance().hongdianinterface.isStreamer
    }

    fun queryIsVip(): Boolean {
        return UIKitManager.getInstance().hongdianinterface.isVip
    }

    fun queryIsPeerStreamer(peerYxId: String): Boolean {
        return streamerSet.contains(peerYxId)
    }

    private fun queryIsSelfCustomerService(): Boolean {
        return UIKitManager.getInstance().moduleProxy.getAccount() == getCustomerServiceAccount()
    }

    fun consume(scope: CoroutineScope, peerYxId: String, callback: Consumer<Pair<Boolean, String>>) {
        // Streamers and the customer-service account skip the server check and get no tip.
        if (queryIsStreamer() || queryIsSelfCustomerService()) {
            callback.accept(Pair(true, ""))
            return
        }
        scope.launch {
            var tip = ""
            val postInfo = ApiClient.getInstance().apiService.checkChatBalance(yxId = NimUIKit.getModuleProxy().getMyUserId(), userId = peerYxId, source = NimUIKit.getModuleProxy().getChannelName()).parseResponse(true, fail = {
                if (it != null) {
                    callback.accept(Pair(false, ""))
                }
            }) ?: return@launch
            // Missing data gives -1, which keeps the stored list, and only 0 clears it.
            val count = postInfo.data?.count ?: -1
            if (count == 0) {
                PrefsHelper().getPreferences().edit().putString("CHAT_SESSIONS".lowercase(), "").commit()
            }

            // Sessions already charged are kept as a comma separated list
            val sessionString = PrefsHelper().getPreferences().getString("CHAT_SESSIONS".lowercase(), "")
            // Stored "" splits to [""], so adding "c" saves ",c", and trimming turns that back
            // into [c] on the next read.
            var sessionList = (sessionString ?: "").trim(',').split(',').toMutableList()
            sessionList = sessionList as ArrayList<String>
            if (!(sessionList.contains(peerYxId)) && !queryIsPeerCustomerService(peerYxId)) {
                // Only a peer not yet in the list gets the tip, so later chats with the same peer
                // return "".
                tip = postInfo.data?.chat_tips ?: ""
                sessionList.add(peerYxId)

                PrefsHelper().getPreferences().edit().putString("CHAT_SESSIONS".lowercase(), sessionList.joinToString(",")).commit()
            }
            callback.accept(Pair(true, tip))

            ApiClient.getInstance().apiService.jieLuo(NimUIKit.getModuleProxy().getMyUserId())
        }
    }


    private fun getCustomerServiceAccount() = "cs_account_example"
}
