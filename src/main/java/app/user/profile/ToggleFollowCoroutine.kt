/*
 * Flips the follow relation between the signed-in user and userId, ignoring rapid repeat taps. It
 * sends state "2" when already followed and "1" otherwise, and inverts followed only when
 * parseResponse returns a result.
 */
package app.user.profile

import app.network.api.ApiClient
import app.network.parseResponse
import com.luck.picture.lib.tools.DoubleUtils
import com.netease.nim.demo.DemoCache

internal suspend fun UserProfileViewModel.toggleFollow() {
    if (DoubleUtils.isFastDoubleClick()) return

    loadingEvent.value = true
    val state = if (isFollowed()) "2" else "1"
    ApiClient.get().service.toggleFollow(DemoCache.getUserId(), userId, state)
        .parseResponse { loadingEvent.value = false }
        ?.let {
            loadingEvent.value = false
            followed.value = !isFollowed()
        }
}
