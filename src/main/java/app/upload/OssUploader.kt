/*
 * Uploads local files to an object-storage bucket through one OSS client, built with its timeouts
 * and retry limits when the object is first used. Media uploads go through uploadFile, which wraps
 * the SDK's asynchronous put in a suspending call that returns a public URL or null.
 * uploadVideoBlock and uploadPicture only choose the object key. uploadLogs checks the cache
 * directory and either reuses an earlier zip under the size limit or packs every .log file into a
 * new timestamped zip. It then uploads that zip and reports the outcome through a plain callback.
 * Failures from both SDK exception types are printed and sent to the analytics error log.
 */
package app.upload

import app.util2.AppContext
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.camera.OptionHandler
import app.camera.ValueCreator
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.netease.nim.demo.DemoCache
import com.umeng.analytics.MobclickAgent
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object OssUploader {

    /**
     * Assigned once in init, so every upload shares the five-request concurrency cap and two
     * retries; being var, it can be replaced from outside, and later uploads use the replacement.
     */
    var ossClient: OSS

    val instance: OssUploader get() = this

    init {
        // A set api.base.url points both the STS server and the OSS endpoint at that server.
        val standIn = System.getProperty("api.base.url")
        val credentialProvider = OSSAuthCredentialsProvider(if (standIn != null) standIn + "sts" else "https://sts.service.example/sts-server/sts.php")

        val conf = ClientConfiguration()
        // Both timeouts are in milliseconds: 15 * 1000 is 15 seconds.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        // When the property is set, that same base URL, path included, becomes the OSS endpoint.
        ossClient = OSSClient(AppContext.context, standIn ?: "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf)
    }

    /**
     * The pattern yields a 17-digit string (4+2+2+2+2+2+3) in the device's time zone, so two calls
     * in the same millisecond return the same text.
     */
    fun formatTimestamp(): String {
        val formatter = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
        val curDate = Date()
        return formatter.format(curDate)
    }

    fun newFileId(): String = UUID.randomUUID().toString()

    suspend fun uploadVideoBlock(objectName: String, path: String): String? = uploadFile(objectName, path)

    /**
     * accessUrl is the local file path the SDK reads. The coroutine resumes from exactly one of
     * the two callbacks, so callers check for null instead of catching exceptions.
     */
    suspend fun uploadFile(objectName: String, accessUrl: String): String? = suspendCoroutine { cont ->
        val putObjectRequest = PutObjectRequest("app-bucket", objectName, accessUrl)
        // The cast is unchecked, and progress for every upload goes to this one shared listener.
        putObjectRequest.progressCallback = ValueCreator.progressCallback as OSSProgressCallback<PutObjectRequest>

        ossClient.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Log.d("PutObject", "UploadSuccess")
                // The URL is built from the request's object key, not from anything in the result.
                cont.resume("https://app-bucket.storage.example/" + request?.objectKey)
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                clientException?.printStackTrace()
                clientException?.let { e -> MobclickAgent.reportError(AppContext.context, e) }
                serviceException?.printStackTrace()
                serviceException?.let { e -> MobclickAgent.reportError(AppContext.context, e) }
                cont.resume(null)
            }
        })
    }

    /**
     * Listing and compression run synchronously on the calling thread before the upload starts;
     * uploadCallback gets false when there is nothing to send or the zip is too large, and
     * otherwise the SDK's outcome.
     */
    fun uploadLogs(uploadCallback: (uploadSuccess: Boolean) -> Unit) {
        val storageDir = AppContext.context.externalCacheDir
        // Falls back to the internal cache directory when no external cache is available.
        val logFileDir = "${storageDir ?: AppContext.context.cacheDir.absolutePath}"
        val logDir = File(logFileDir)
        val logFiles = logDir.listFiles()

        if (logFiles.isEmpty()) {
            // 没有日志文件
            uploadCallback(false)
            return
        }

        // 查找之前压缩好但未上传完成的日志文件
        var logFile: File? = null

        // The first zip under 104857600 bytes is reused without building a new one; any zip at or
        // over that size is deleted and reported, and the search goes on.
        for (file in logFiles) {
            val uri = Uri.fromFile(file).toString()
            val suffix = MimeTypeMap.getFileExtensionFromUrl(uri)
            if (suffix == "zip") {
                var flag: Boolean
                if (file.length() < 104857600) {
                    flag = true
                } else {
                    file.delete()
                    flag = false
                    MobclickAgent.reportError(AppContext.context, "${DemoCache.getUserId()}的日志文件大于100M，跳过上传")
                }
                if (flag) {
                    logFile = file
                    break
                }
            }
        }

        if (logFile == null) {
            // Only files whose URL-derived extension is exactly "log" are packed, kept as full
            // paths for opening.
            val logList = logFiles.filter {
                val uri = Uri.fromFile(it).toString()
                val suffix = MimeTypeMap.getFileExtensionFromUrl(uri)
                suffix == "log"
            }.map {
                it.toString()
            }.toTypedArray()

            if (logList.isEmpty()) {
                uploadCallback(false)
                return
            }

            try {
                val timestamp = formatTimestamp()
                val zipFileName = "${DemoCache.getUserId()}_Android_$timestamp.zip"
                // For user 42 the name is 42_Android_ followed by the 17-digit timestamp and .zip.
                logFile = File("$logFileDir/$zipFileName")
                // 将日志文件压缩到同一个zip文件中
                val zipOut = ZipOutputStream(BufferedOutputStream(FileOutputStream(logFile.absolutePath)))
                val buffer = ByteArray(80000)
                for (path in logList) {
                    Log.v("Compress", "Adding: $path")
                    val input = BufferedInputStream(FileInputStream(path), 80000)
                    // Entries use the bare file name; every input comes from the same directory,
                    // so names do not collide.
                    zipOut.putNextEntry(ZipEntry(path.substring(path.lastIndexOf("/") + 1)))
                    while (true) {
                        // Copies up to 80000 bytes per pass until read returns -1 at end of file.
                        val read = input.read(buffer, 0, 80000)
                        if (read == -1) {
                            break
                        }
                        zipOut.write(buffer, 0, read)
                    }
                    input.close()
                }
                zipOut.close()
            } catch(e: Exception) {
                // An error part way through is only printed, and control still reaches the size
                // check with logFile already set.
                e.printStackTrace()
            }

            // 压缩包大于100M不上传
            if (logFile!!.length() >= 104857600) {
                logFile.delete()
                MobclickAgent.reportError(AppContext.context, "${DemoCache.getUserId()}的日志文件大于100M，跳过上传")
                uploadCallback(false)
                return
            }
        }

        // The remote key is the zip's own name under file_im_log/, so a reused zip is uploaded to
        // the same key again.
        val uploadDir = "file_im_log/${logFile.name}"
        val putObjectRequest = PutObjectRequest("app-bucket", uploadDir, logFile.absolutePath)
        putObjectRequest.progressCallback = OptionHandler.progressCallback as OSSProgressCallback<PutObjectRequest>

        ossClient.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Log.d("PutObject", "UploadSuccess")
                // The zip is deleted only after success; after a failure it stays on disk, and the
                // next call finds it in the reuse loop.
                logFile!!.delete()
                uploadCallback(true)
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                clientException?.printStackTrace()
                clientException?.let { e -> MobclickAgent.reportError(AppContext.context, e) }
                serviceException?.printStackTrace()
                serviceException?.let { e -> MobclickAgent.reportError(AppContext.context, e) }
                uploadCallback(false)
            }
        })
    }

    suspend fun uploadPicture(
        suffix: String, isAvatar: Boolean
    ): String? {
        // suffix is both the local path and the source of the extension: for /x/img.jpg with
        // isAvatar true, the key becomes avatar/<userId>_<timestamp>.jpg.
        val typeDir = if(isAvatar) "avatar" else "photo"
        val timestamp = formatTimestamp()
        val uploadDir = "$typeDir/${DemoCache.getUserId()}_$timestamp.${suffix.substringAfterLast(".")}"
        return uploadFile(uploadDir, suffix)
    }

}
