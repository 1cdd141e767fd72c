/*
 * Implements IModuleProxy, through which the NIM UI kit reaches app-side behaviour: channel, user
 * identity, audit flag, unread count, balance and VIP dialogs, and user lookups. Each network
 * method builds a parameter map with channel, version and a signature. It runs the request on
 * IoScheduler, observes on MainScheduler, casts the bean to the expected type and hands it to the
 * consumer. Both error callbacks are empty, so on failure the consumer is never called and the
 * caller gets no signal. toUserDetail chains a yx id lookup into opening UserProfileActivity.
 */
package com.netease.nim.demo.event

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import app.network.api.ApiClient
import app.network.api.ApiConstants
import app.network.api.UserSession
import app.request.RequestCallback
import app.util.ChannelUtils
import app.util.CommonUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.netease.nim.demo.DemoCache
import com.netease.nim.demo.main.reminder.ReminderManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.proxy.IModuleProxy
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.bean.Presonalbean
import com.zentanex.social.bean.Telebeanstart
import com.zentanex.social.bean.Yxbean
import com.zentanex.social.components.user.profile.UserProfileActivity
import ki.AlertHolder
import app.mainthread.MainScheduler
import app.scheduler.IoScheduler
import app.net.callback.RequestHelper
import app.net.callback.TelebeanstartCallback
import app.net.callback.UserInfoByYxIdCallback

/**
 * @description 业务有关Proxy实现
 */
class AppModuleProxy : IModuleProxy {

    override fun getChannelName(): String {
        return ChannelUtils.getChannel()
    }

    override fun isSelfStreamer(): Boolean {
        return UserSession.getInstance().isStreamer()
    }

    /**
     * Reads the id from DemoCache, while userCall takes the user id from UserSession.
     */
    override fun getMyUserId() : String = DemoCache.getUserId()

    override fun isAudit(): Boolean {
        return DemoCache.isAudit()
    }

    override fun updateUnread(count: Int) {
        ReminderManager.getInstance().updateSessionUnreadNum(count)
    }

    /**
     * Opens the pay dialog without a message or callback, unlike showDeficientBalance, which
     * passes both to the balance dialog.
     */
    override fun showDeficientBalanceOnIm(activity: Activity) {
        AlertHolder.INSTANCE.showPayDialog(activity)
    }

    override fun showDeficientBalance(activity: Activity, msg: String, callback: Consumer<Boolean>?) {
        AlertHolder.INSTANCE.showBuZuDialog(activity, msg, callback)
    }

    override fun showRechargeVip(activity: Activity, msg: String, callback: Consumer<Boolean>?) {
        AlertHolder.INSTANCE.showKaiPopup(activity, msg, callback)
    }

    override fun getUserInfoByYxId(yxId: String, consumer: Consumer<Yxbean>) {
        val channelId = ApiConstants.CHANNEL_ID
        val version = ApiConstants.BASE_URL
        // The signature is the MD5 of salt, channel id, BASE_URL and yx id, joined in that order
        // and upper-cased. The "version" value here is ApiConstants.BASE_URL, and changing the
        // join order changes the signature.
        val password = CommonUtils.md5("YOUR_SIGN_SALT".plus(channelId).plus(version).plus(yxId)).uppercase()
        // The request carries four parameters: channel, yx_accid, sig and version.
        val map = hashMapOf("channel" to channelId,
                "yx_accid" to yxId)
        map.put("sig", password)
        map.put("version", version)

        // The consumer runs on MainScheduler's scheduler, not on the IO thread that performs the
        // request.
        ApiClient.getInstance().apiService.getUserByYxId(map)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(UserInfoByYxIdCallback(object : RequestCallback {
                    override fun onSuccessRequest(bean: BaseBean?) {
                        // The callback must deliver a Yxbean; a null or differently typed bean
                        // makes this cast throw instead of reaching the consumer.
                        consumer.accept(bean as Yxbean)
                    }

                    // Errors are dropped: the consumer is not called and nothing is shown.
                    override fun onErrorRequest(errorCode: Int, errorMessage: String?) {
                    }

                    override fun onErrorRequest(errorMessage: String?) {
                    }
                }))
    }

    override fun getUserDetail(userId: String, consumer: Consumer<Presonalbean>) {
        // Same pattern through RequestHelper: success casts to Presonalbean for the consumer, and
        // errors are ignored.
        RequestHelper.fetchPersonalDetails(userId,object : RequestCallback {
            override fun onSuccessRequest(bean: BaseBean?) {
                consumer.accept(bean as Presonalbean)
            }

            override fun onErrorRequest(errorCode: Int, errorMessage: String?) {
            }

            override fun onErrorRequest(errorMessage: String?) {
            }
        })
    }

    override fun toUserDetail(ctx: Context, yxId: String) {
        // A second tap within DoubleUtils' fast-click window is dropped, so only one profile
        // screen opens.
        if (DoubleUtils.isFastDoubleClick()) return
        // Goes through whatever proxy NimUIKit holds, not necessarily this instance, and opens the
        // profile by the numeric user_id that comes back.
        NimUIKit.getModuleProxy().getUserInfoByYxId(yxId, Consumer { yxbean ->
            UserProfileActivity.UserProfileLauncher.start2(ctx, yxbean.data.user_id.toString())
        })
    }

    override fun userCall(anchor: String, consumer: Consumer<Telebeanstart>) {
        val userId = UserSession.getInstance().getUserId()
        // The signing input is salt, anchor id, channel id and current user id, in that order;
        // SignUtil.sign then gets it with BASE_URL.
        val encryptionUrl = StringBuilder()
                .append("YOUR_SIGN_SALT")
                .append(anchor)
                .append(ApiConstants.CHANNEL_ID)
                .append(userId)
        val signatured = SignUtil.sign(encryptionUrl, ApiConstants.BASE_URL)
        // The map holds channel, anchor_user_id, user_id, sig and version, which carries BASE_URL.
        val map = hashMapOf("channel" to ApiConstants.CHANNEL_ID,
                "anchor_user_id" to anchor)
        map.put("user_id", userId)
        map.put("sig", signatured)
        map.put("version", ApiConstants.BASE_URL)

        //Network Call
        ApiClient.getInstance().apiService.startCall(map)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(TelebeanstartCallback(object : RequestCallback {
                    override fun onSuccessRequest(bean: BaseBean?) {
                        // A bean that is null or not a Telebeanstart makes this cast throw, and
                        // the consumer is skipped.
                        consumer.accept(bean as Telebeanstart)
                    }

                    override fun onErrorRequest(errorCode: Int, errorMessage: String?) {
                    }

                    override fun onErrorRequest(errorMessage: String?) {
                    }
                }))
    }
}
