/*
 * Lifecycle observer that keeps a NIM message-receive subscription active only between its owner's
 * onStart and onStop. onStart registers the given MsgObserver with the SDK's MsgServiceObserve,
 * and onStop unregisters it.
 */
package com.zentanex.social.components.main.messagetip

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import app.messagetip.MessageTipHolder
import app.messagetip.MsgObserver

class NewMessageListenerObserver(
    val host: MessageTipHolder,
    val observer: MsgObserver
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(observer, true)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Passing the same observer instance with false removes the registration made in onStart.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(observer, false)
    }
}
