/*
 * Receives the upload result for the compressed video and records timings and the outcome in the
 * owner's logBuilder. On success it stores the returned URL, posts it as EventMessage 2004 for
 * IdAuthFragment, shows a preview and deletes the cached video. Every path calls
 * VideoUploadFragment.finishFlow and dismisses the owner's loading dialog.
 */
package app.upload2;

import android.widget.Toast;

import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.view.ChuanBean;

import app.kit.AppUtils2;
import app.util2.AppLogger;
import app.util2.LoadingDialogUtil;
import app.util2.EventMessage;
import app.util2.ToastUtils;
import app.util2.VideoCacheUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import app.request.RequestCallback;

public class VideoUploadCallback implements RequestCallback {

    public final VideoUploadFragment owner;

    public VideoUploadCallback(VideoUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccessRequest(final BaseBean response) {
        // Elapsed time is measured from owner.startTimeMillis, which was set when compression
        // began, so it covers compression plus upload. For example, a start of 1000 and an end of
        // 4500 logs 3500ms.
        long endTimeMillis = System.currentTimeMillis();
        owner.logBuilder.append("上传成功，结束时间：")
                .append(endTimeMillis)
                .append("\n耗时：")
                .append(endTimeMillis - owner.startTimeMillis)
                .append("ms")
                .append("\n");
        if (response instanceof ChuanBean) {
            ChuanBean chuanBean = (ChuanBean) response;
            owner.fullUrl = chuanBean.getData().getFullurl();

            owner.logBuilder.append("视频url：")
                    .append(owner.fullUrl)
                    .append("\n流程结束，一切正常。");

            VideoUploadFragment.finishFlow(owner);
            AppLogger.logDebug("fullurl == " + owner.fullUrl);
            // The URL is posted immediately. The toast, preview and cleanup are queued through
            // runOnUiThread, so they run on the main thread whichever thread calls this method.
            EventBus.getDefault().post(new EventMessage(2004, owner.fullUrl, new Object()));

            owner.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(owner.getContext(), "上传成功", Toast.LENGTH_SHORT);
                    AppUtils2.loadRoundedImage(owner.getActivity(), owner.fullUrl, 15, owner.preview);
                    // The cached compressed file is removed here only after a successful upload;
                    // VideoCompressTask also clears it before the next compression.
                    String path = VideoCacheUtil.cachePath;
                    File file = new File(VideoCacheUtil.cachePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    LoadingDialogUtil.dismiss(owner.dialog);
                }
            });

        } else {
            // A response of any other type counts as a failure: no URL is stored and no event is
            // posted.
            owner.logBuilder.append("视频上传失败，response类型不正确，流程结束\n");
            VideoUploadFragment.finishFlow(owner);
            owner.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(owner.getContext(), "视频上传失败", Toast.LENGTH_SHORT);
                    LoadingDialogUtil.dismiss(owner.dialog);
                }
            });
        }
    }

    @Override
    public void onErrorRequest(String errorMessage) {
        owner.logBuilder.append("视频上传失败，")
                .append(errorMessage)
                .append("，流程结束\n");

        VideoUploadFragment.finishFlow(owner);
        ToastUtils.show(owner.getContext(), "视频上传失败：" + errorMessage, Toast.LENGTH_SHORT);
        LoadingDialogUtil.dismiss(owner.dialog);
        AppLogger.logDebug("errorMessage = " + errorMessage);
    }
}
