/*
 * Uploads a local video to object storage and, if a non-empty URL comes back, sends a
 * quality-authentication request that carries it. run returns early when the file is missing, then
 * waits on the blocking upload, builds the channel, user id and version parameters, logs them and
 * sends the request. The request runs on the IO scheduler, and its reply is delivered on the main
 * scheduler through AuthHighQualityCallback to a NormalResponseHandler bound to the activity.
 */
package app.auth.video

import com.luck.picture.lib.LogBuilder
import com.netease.nim.demo.DemoCache
import com.zentanex.social.activity.auth.AuthHighQualityActivity
import app.util2.AppLogger
import app.net.callback.AuthHighQualityCallback
import app.network.api.ApiClient
import app.network.api.ApiConstants
import app.network.api.UserSession
import app.upload.OssUploader
import app.scheduler.IoScheduler
import app.mainthread.MainScheduler
import java.io.File

/**
 * 上传视频并提交优质认证资料的异步作业
 */
class QualityImageUploadJob(private val path: String?, private val activity: AuthHighQualityActivity) {
    suspend fun run() {
        if (!File(path).exists()) {
            return
        }
        val url = if (path == null) {
            null
        } else {
            val uploader = OssUploader.instance
            // Object key example: user 42, file id abc and clip.mp4 give video/42_abc.mp4.
            uploader.uploadVideoBlock("video/" + DemoCache.getUserId() + "_" + uploader.newFileId() + "." + path.substringAfterLast("."), path)
        }
        // A null or empty URL ends the job with no request and no callback to the activity.
        if (url != null && url.isNotEmpty()) {
            val callback = NormalResponseHandler(activity)
            val params = LinkedHashMap<String, String>()
            params["channel"] = ApiConstants.CHANNEL_ID
            params["user_id"] = UserSession.current().userId
            params["version"] = ApiConstants.BASE_URL
            AppLogger.logDebug(LogBuilder.putParams(params, "qualityimage", url, params, "sig", "authHighQuality params == ").append(params.toString()).toString())
            ApiClient.getInstance().apiService.uploadQualityImage(params)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(AuthHighQualityCallback(callback))
        }
    }
}
