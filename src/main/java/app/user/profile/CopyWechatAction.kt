/*
 * Click handler that copies the view model's wechatId to the clipboard, shows a fixed message
 * through AppUtils2, then reports false to the callback.
 */
package app.user.profile

import app.toast.AppUtils2
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.zentanex.social.components.user.profile.UserProfileActivity

class CopyWechatAction(private val activity: UserProfileActivity, private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        ClipboardUtil.clipboardCopyText(activity, activity.viewModel.wechatId)
        AppUtils2.showOnMainThread("复制成功")
        callback(false)
    }
}
