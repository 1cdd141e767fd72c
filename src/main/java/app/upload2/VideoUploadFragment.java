/*
 * A pager page for the video step: the add button opens a one-video gallery picker, whose result
 * goes to VideoSelectCallback; uploadCompressed then sends a file through RequestHelper with
 * VideoUploadCallback. Both static helpers take the fragment as owner, so callbacks can reach its
 * log and fields. The previous and next buttons jump straight to pager pages 0 and 2.
 */
package app.upload2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.umeng.analytics.MobclickAgent;
import com.zentanex.social.bat.R;
import com.zentanex.social.weight.CustomViewPager;

import app.net.callback.RequestHelper;
import app.upload.GlideImageEngine;

/**
 * Second pager page: picks one video, compresses and uploads it; the URL reaches IdAuthFragment as
 * event 2004. The steps are logged in logBuilder, which is reported when the flow ends.
 */
public class VideoUploadFragment extends Fragment implements View.OnClickListener {
    public CustomViewPager viewPager;
    public ImageView preview;
    public Dialog dialog;
    public StringBuilder logBuilder = new StringBuilder();
    public long startTimeMillis;
    public String fullUrl;

    /**
     * Public and empty, because the framework needs it to re-create the fragment; only the other
     * constructor sets viewPager.
     */
    public VideoUploadFragment() {
    }

    @SuppressLint("ValidFragment")
    public VideoUploadFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upload_video, container, false);
        preview = rootView.findViewById(R.id.preview);
        rootView.findViewById(R.id.add_video).setOnClickListener(this);
        rootView.findViewById(R.id.pre_btn).setOnClickListener(this);
        rootView.findViewById(R.id.next_btn).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_video) {
            logBuilder.append("开始选择视频\n");
            // maxSelectNum(1) limits the pick to a single video, loaded in the picker through
            // GlideImageEngine.
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideImageEngine.getInstance()).maxSelectNum(1)
                    .forResult(new VideoSelectCallback(this));
        } else if (id == R.id.pre_btn) {
            viewPager.setCurrentItem(0, false);
        } else {
            // Any other click, which here means next_btn; false skips the scroll animation.
            viewPager.setCurrentItem(2, false);
        }
    }

    public static void uploadCompressed(VideoUploadFragment owner, String path) {
        // Logged before the upload starts, so the log records this step even if the upload fails.
        owner.logBuilder.append("开始上传视频\n");
        RequestHelper.uploadFile(path, new VideoUploadCallback(owner));
    }

    /** Reports the flow's log and starts a fresh one. */
    public static void finishFlow(VideoUploadFragment owner) {
        MobclickAgent.reportError(owner.requireContext(), owner.logBuilder.toString());
        // A new builder, so the next flow's report does not repeat this flow's steps.
        owner.logBuilder = new StringBuilder();
    }
}
