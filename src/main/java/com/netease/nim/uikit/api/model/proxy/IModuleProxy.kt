/*
 * Declares the calls the UI kit makes into the host app: unread count updates, the current user's
 * identity and streamer state, user lookups, navigation to user details, and dialogs for low
 * balance or VIP recharge. The lookups pass their results to the given Consumer listener rather
 * than returning them.
 */
package com.netease.nim.uikit.api.model.proxy

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import androidx.core.util.Consumer
import com.zentanex.social.bean.Presonalbean
import com.zentanex.social.bean.Telebeanstart
import com.zentanex.social.bean.Yxbean

@Keep
interface IModuleProxy {
    fun updateUnread(unReadCount: Int)
    fun getMyUserId(): String
    fun isSelfStreamer(): Boolean
    fun getChannelName(): String
    fun userCall(otherUserId: String, listener: Consumer<Telebeanstart>)
    fun showDeficientBalance(activity: Activity, message: String, cancelable: Consumer<Boolean>?)
    fun showDeficientBalanceOnIm(activity: Activity)
    fun showRechargeVip(activity: Activity, message: String, cancelable: Consumer<Boolean>?)
    fun getUserDetail(userId: String, listener: Consumer<Presonalbean>)
    fun toUserDetail(context: Context, otherUserId: String)
    fun getUserInfoByYxId(yxId: String, listener: Consumer<Yxbean>)
    fun isAudit(): Boolean
}
