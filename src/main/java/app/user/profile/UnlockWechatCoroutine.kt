/*
 * Requests the unlock of userId's WeChat ID for the signed-in user and picks a dialog from the
 * returned ID.
 */
package app.user.profile

import app.network.api.ApiClient
import app.network.parseResponse
import com.netease.nim.demo.DemoCache

internal suspend fun UserProfileViewModel.unlockWechat(firstLoad: Boolean) {
    // With firstLoad true, the loading indicator is not raised, though both paths still reset it
    // to false.
    if (!firstLoad) {
        loadingEvent.value = true
    }

    ApiClient.get().service.unlockWechat(DemoCache.getUserId(), userId)
        .parseResponse(true) {
            loadingEvent.value = false
            if (it != null) {
                unlockSuccessEvent.value = true
            }
        }
        ?.data?.let { result ->
            loadingEvent.value = false
            setWechatId(result.wechat ?: "")
            // An empty ID opens showWechatUnlockDialog instead of showWechatDialog.
            if (wechatId.isNotEmpty()) {
                showWechatDialog.value = true
            } else {
                showWechatUnlockDialog.value = true
            }

        }
}
