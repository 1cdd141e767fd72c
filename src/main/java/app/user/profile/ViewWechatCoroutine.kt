/*
 * Fetches userId's WeChat ID for the signed-in user and picks the dialog to show.
 */
package app.user.profile

import app.network.api.ApiClient
import app.network.parseResponse
import app.toast.AppUtils2
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bat.R

internal suspend fun UserProfileViewModel.viewWechat() {
    // An empty imAccountId means fetchData has not yet filled the profile, so a loading message is
    // posted and no request is sent.
    if (imAccountId.isEmpty()) {
        AppUtils2.postOnMainLooper(R.string.base_loading)
        return
    }
    loadingEvent.value = true
    ApiClient.get().service.viewWechat(DemoCache.getUserId(), userId)
        .parseResponse(true) {
            loadingEvent.value = false
            // Callback data records the minute balances and sets wechatViewed; a non-numeric
            // wx_video_minute counts as 0.
            it?.data?.let {
                userMinute.value = it.user_minute
                wxVideoMinute.value = it.wx_video_minute?.toIntOrNull() ?: 0
                wechatViewed.value = true
            }
        }
        ?.data?.let { result ->
            loadingEvent.value = false
            // 获取微信号后直接弹对应弹窗
            setWechatId(result.wechat ?: "")
            // showWechatDialog needs both the profile's WeChat authentication and a non-blank ID.
            if (wechatAuthenticated.value && wechatId.isNotBlank()) {
                showWechatDialog.value = true
            } else {
                showWechatUnlockDialog.value = true
            }
        }
}
