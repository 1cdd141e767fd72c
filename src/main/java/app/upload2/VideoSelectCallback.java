/*
 * Receives the picker result for one video, chooses the usable file path, and starts compression
 * on a new thread behind a loading dialog. An empty result or an empty path ends the flow with a
 * message instead.
 */
package app.upload2;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;

import app.toast.AppUtils2;
import app.util2.LoadingDialogUtil;

import java.util.List;

public class VideoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final VideoUploadFragment owner;

    public VideoSelectCallback(VideoUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null && result.size() >= 1) {
            // Only the first item is used, even when more are returned.
            LocalMedia media = result.get(0);
            String videoPath;

            if (SdkVersionUtils.isQ()) {
                videoPath = media.getAndroidQToPath();
            } else {
                videoPath = media.getPath();
            }

            // Later checks override earlier ones. A cut video always ends on getCutPath, a
            // compressed one on getCompressPath, and anything else on the Android Q path or the
            // plain path. Example: isCut true with isCompressed false gives the cut path.
            if (media.isCompressed() || media.isCut()) {
                videoPath = media.getCompressPath();
            }

            if (media.isCut()) {
                videoPath = media.getCutPath();
            }

            if (!TextUtils.isEmpty(videoPath)) {
                owner.dialog = LoadingDialogUtil.show(owner.getContext(), "上传中...");
                new Thread(new VideoCompressTask(owner, videoPath)).start();

            } else {
                owner.logBuilder.append("视频路径为空，流程结束\n");
                VideoUploadFragment.finishFlow(owner);
                AppUtils2.showOnMainThread("视频路径为空，上传失败");
            }
        } else {
            owner.logBuilder.append("视频列表为空，流程结束\n");
            VideoUploadFragment.finishFlow(owner);
            AppUtils2.showOnMainThread("视频获取失败");
        }
    }

    @Override
    public void onCancel() {
    }
}
