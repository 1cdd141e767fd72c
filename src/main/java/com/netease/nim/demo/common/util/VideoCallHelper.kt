/*
 * Starts an outgoing video call in two network steps. CallStarterImpl first resolves the peer's yx
 * id to that user's record. CallPresenterImpl then requests the call with the current user's id
 * and the peer's user_id. Of the Telephoneview callbacks, only showDataStart and showDataStartf do
 * anything: success opens an AVChatKit video call, and failure shows the balance dialog or a
 * toast. Construct the helper, then call start().
 */
package com.netease.nim.demo.common.util

import android.app.Activity
import android.widget.Toast
import app.network.api.UserSession
import com.netease.nim.avchatkit.AVChatKit
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.zentanex.social.bean.Telebeanfalse
import com.zentanex.social.bean.Telebeanstart
import com.zentanex.social.bean.Telebeantrue
import com.zentanex.social.bean.Telebeanup
import com.zentanex.social.bean.Yzmfbean
import com.zentanex.social.view.Telephoneview
import presenter.CallPresenterImpl
import presenter.CallStarterImpl
import app.util2.ToastUtils
import ki.AlertHolder

/**
 * @description 视频通话Helper
 */
class VideoCallHelper(activity: Activity, peerYxId: String) {

    /**
     * The callback uses this yx id again after the server accepts the call, to address the
     * AVChatKit call.
     */
    val peerYxId : String
    private var telephonepresenter : CallPresenterImpl
    private var yxpresenter : CallStarterImpl

    init {
        this.peerYxId = peerYxId
        telephonepresenter = CallPresenterImpl(object : Telephoneview {
            override fun showDatatruef(yzmfbean: Yzmfbean) {
            }

            override fun showDatafalsef(yzmfbean: Yzmfbean) {
            }

            override fun showDataStartf(yzmfbean: Yzmfbean) {
                // Code 1004 opens the balance dialog from AlertHolder; any other failure code
                // shows the server's msg as a short toast.
                if (yzmfbean.code == 1004) {
                    AlertHolder.INSTANCE.showBuZuDialog(activity)
                } else {
                    ToastUtils.show(activity, yzmfbean.msg, Toast.LENGTH_SHORT)
                }
            }

            override fun showDataupf(yzmfbean: Yzmfbean) {

            }

            override fun showDataStart(telebeanstart: Telebeanstart) {
                // The peer's display name comes from UserInfoHelper for the yx id, not from the
                // server response.
                val callerName = UserInfoHelper.getUserName(this@VideoCallHelper.peerYxId)
                AVChatKit.outgoingCall(activity, this@VideoCallHelper.peerYxId, callerName, AVChatType.VIDEO.value, 1)
            }

            override fun showDatatrue(telebeanstart: Telebeantrue) {
            }

            override fun showDatafalse(telebeanstart: Telebeanfalse) {
            }

            override fun showDataup(telebeanup: Telebeanup) {
            }

        })
        // Once the peer's user id is known, request the call with it
        yxpresenter = CallStarterImpl { yxbean ->
            telephonepresenter.startCall(UserSession.getInstance().getUserId(), yxbean.data.user_id.toString())
        }
    }

    /**
     * 开始
     */
    fun start() {
        // Runs only the first step; the call request and the AVChatKit call follow from the
        // callbacks built in init.
        yxpresenter.startCall(peerYxId)
    }
}
