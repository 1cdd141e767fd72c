/*
 * Runs on a background thread started by VideoSelectCallback. It compresses the selected video
 * into the shared cache path and passes the result on for upload. It appends progress, sizes and
 * timings to the owner's logBuilder and sets owner.startTimeMillis, which VideoUploadCallback
 * later uses to time the whole flow. Any exception ends the flow with a log entry, a message and a
 * dismissed dialog.
 */
package app.upload2;

import compress.VideoCompressor;
import app.toast.AppUtils2;
import app.util2.AppLogger;
import app.util2.LoadingDialogUtil;
import app.util2.VideoCacheUtil;

import java.io.File;

public class VideoCompressTask implements Runnable {

    public final VideoUploadFragment owner;
    public final String sourcePath;

    public VideoCompressTask(VideoUploadFragment owner, String sourcePath) {
        this.owner = owner;
        this.sourcePath = sourcePath;
    }

    @Override
    public void run() {
        try {
            String destPath = VideoCacheUtil.cachePath;
            File file = new File(VideoCacheUtil.cachePath);
            // Any earlier output at the cache path is removed first, so the compressor writes a
            // fresh file. VideoUploadCallback deletes it again after a successful upload.
            if (file.exists()) {
                file.delete();
            }
            destPath = VideoCacheUtil.cachePath;
            owner.startTimeMillis = System.currentTimeMillis();
            owner.logBuilder.append("开始压缩视频，\n原视频路径：")
                    .append(sourcePath)
                    .append("\n原视频大小：")
                    .append(new File(sourcePath).length())
                    .append("字节")
                    .append("\n指定输出路径：")
                    .append(destPath)
                    .append("\n开始时间：")
                    .append(owner.startTimeMillis)
                    .append("\n");
            // 压缩
            String compressPath = VideoCompressor.getInstance(owner.getActivity()).compress(sourcePath, destPath);
            // Sizes come from File.length, which returns 0 for a missing file rather than
            // throwing.
            AppLogger.logDebug("压缩成功 compressPath == " + compressPath);

            long endTimeMillis = System.currentTimeMillis();
            owner.logBuilder.append("压缩成功，实际返回路径：")
                    .append(compressPath)
                    .append("\n结束时间：")
                    .append(endTimeMillis)
                    .append("\n耗时：")
                    .append(endTimeMillis - owner.startTimeMillis)
                    .append("ms")
                    .append("\n压缩后视频大小：")
                    .append(new File(compressPath).length())
                    .append("字节")
                    .append("\n");
            // 上传
            VideoUploadFragment.uploadCompressed(owner, compressPath);
        } catch (Exception e) {
            // Catching Exception covers compression and file errors alike. The message goes to the
            // log buffer, the error log and a toast shown on the main thread.
            owner.logBuilder.append("视频压缩异常：")
                    .append(e.getMessage())
                    .append("，流程结束\n");

            VideoUploadFragment.finishFlow(owner);
            AppLogger.logError(e.getMessage());
            AppUtils2.showOnMainThread("视频压缩失败：" + e.getMessage());
            LoadingDialogUtil.dismiss(owner.dialog);
            e.printStackTrace();
        }
    }
}
