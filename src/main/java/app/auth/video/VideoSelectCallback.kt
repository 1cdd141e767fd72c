/*
 * Takes the selector's result, picks a file path for the first video and starts a background
 * thread to upload it. Each failure appends a line to the activity's log builder, reports the
 * collected text to analytics, swaps in a new builder and shows a toast, so the next attempt logs
 * from scratch. On success a loading dialog is stored on the activity before the thread starts.
 */
package app.auth.video

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.umeng.analytics.MobclickAgent
import com.zentanex.social.activity.auth.AuthHighQualityActivity
import app.util2.LoadingDialogUtil
import app.toast.AppUtils2

/**
 * 选择视频结果的回调
 */
class VideoSelectCallback(private val activity: AuthHighQualityActivity) : OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: MutableList<LocalMedia?>) {
        if (result.size < 1) {
            activity.builder!!.append("视频列表为空，流程结束" + "\n")
            val log = activity.builder.toString()
            activity.builder = StringBuilder()
            MobclickAgent.reportError(activity, log)
            AppUtils2.showOnMainThread("视频获取失败")
            return
        }
        // Only the first selected item is used, and any extra items are ignored.
        val media = result[0]
        var path: String?
        path = if (SdkVersionUtils.isQ()) {
            media!!.androidQToPath
        } else {
            media!!.path
        }
        // 开启压缩或裁剪时改用处理后的路径，裁剪后的路径优先
        if (media.isCompressed || media.isCut) {
            path = media.compressPath
        }
        if (media.isCut) {
            path = media.cutPath
        }
        if (TextUtils.isEmpty(path)) {
            activity.builder!!.append("视频路径为空，流程结束" + "\n")
            val log = activity.builder.toString()
            activity.builder = StringBuilder()
            MobclickAgent.reportError(activity, log)
            AppUtils2.showOnMainThread("视频路径为空，上传失败")
            return
        }
        activity.dialog = LoadingDialogUtil.show(activity, "上传中...")
        // 在后台线程中处理所选视频
        val uploadThread = Thread(com.netease.nimlib.net.a.d.c_2(activity, path!!))
        uploadThread.start()
    }

    /**
     * Cancelling changes nothing: no dialog, log entry or toast.
     */
    override fun onCancel() {}
}
