/*
 * On a tap, dismisses the notifier's popup if one is set, then opens a one-to-one chat with the
 * tip's id, using the anchor view's context rather than the tapped view's.
 */
package com.netease.nim.demo.main.activity

import android.view.View
import app.messagetip.MessageTipNotifier
import app.messagetip.Msg
import com.netease.nim.uikit.api.NimUIKit

/**
 * A tap on a new-message tip closes it and opens the chat with the sender.
 */
class MessageTipClickListener(
    private val state: MessageTipNotifier,
    private val anchor: View,
    private val tip: Msg,
) : View.OnClickListener {

    override fun onClick(v: View) {
        state.popup?.dismiss()
        NimUIKit.startP2PSession(anchor.context, tip.id)
    }
}
