/*
 * Lets the user pick up to three cover photos, one at a time, through an image selector screen,
 * then compresses and uploads each chosen file. picIndex records which of the three slots was
 * tapped. onActivityResult reads it to pick the preview view, and CoverUploadCallback reads it
 * again when the upload answers, to store the URL in coverUrl1 to coverUrl3 and post it to
 * IdAuthFragment. Because both steps read the field, each step uses the value picIndex holds at
 * that moment.
 */
package app.upload2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.weight.CustomViewPager;

import app.kit.AppUtils2;
import app.net.callback.RequestHelper;
import app.util2.EventMessage;
import app.util2.ImageCompressor;
import app.util2.LoadingDialogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadCoverFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    public CustomViewPager viewPager;
    public ImageView onePic;
    public ImageView twoPic;
    public ImageView threePic;

    public String coverUrl1;
    public String coverUrl2;
    public String coverUrl3;

    public int picIndex;
    /**
     * Request code for the selector launch; onActivityResult ignores results carrying any other
     * code.
     */
    public int requestCode = 101;

    public UploadCoverFragment() {
    }

    @SuppressLint("ValidFragment")
    public UploadCoverFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_upload_cover, container, false);
        onePic = rootView.findViewById(R.id.one_pic);
        twoPic = rootView.findViewById(R.id.two_pic);
        threePic = rootView.findViewById(R.id.three_pic);

        ImageView onePicDel = rootView.findViewById(R.id.onc_pic_delete);
        ImageView twoPicDel = rootView.findViewById(R.id.two_pic_delete);
        ImageView threePicDel = rootView.findViewById(R.id.three_pic_delete);
        rootView.findViewById(R.id.one_add_pic).setOnClickListener(this);
        rootView.findViewById(R.id.two_add_pic).setOnClickListener(this);
        rootView.findViewById(R.id.three_add_pic).setOnClickListener(this);
        rootView.findViewById(R.id.next_btn).setOnClickListener(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage message) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_add_pic:
                picIndex = 0;
                launchImageSelector();
                break;
            case R.id.two_add_pic:
                picIndex = 1;
                launchImageSelector();
                break;
            case R.id.three_add_pic:
                picIndex = 2;
                launchImageSelector();
                break;
            case R.id.next_btn:
                // When no pager was passed in, it is recovered from the root view's parent if that
                // parent is a CustomViewPager. setCurrentItem then moves to page 1 without
                // animation.
                if (viewPager == null && rootView.getParent() instanceof CustomViewPager) {
                    viewPager = (CustomViewPager) rootView.getParent();
                }
                viewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    public final void launchImageSelector() {
        // A local copy of the field; the launch and onActivityResult compare against the same
        // value.
        int requestCode = this.requestCode;
        Intent intent = new Intent(getContext(), ImageSelectorActivity.class);
        // Selector options come from ImageSelectorActivity.t, and the picked paths come back under
        // the select_result extra.
        intent.putExtras(ImageSelectorActivity.t(false, true, false, 1, null));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // A missing or empty list, or an empty last path, ends here silently with no dialog
            // shown. When several paths come back, only the last one is used.
            if (images != null && images.size() > 0) {
                String uploadPhotoUrl = images.get(images.size() - 1);
                if (!TextUtils.isEmpty(uploadPhotoUrl)) {
                    // The local preview is shown before the upload, so the slot shows the picked
                    // image even if the upload later fails.
                    if (picIndex == 0) {
                        AppUtils2.loadRoundedImage(getActivity(), uploadPhotoUrl, 15, onePic);
                    } else if (picIndex == 1) {
                        AppUtils2.loadRoundedImage(getActivity(), uploadPhotoUrl, 15, twoPic);
                    } else if (picIndex == 2) {
                        AppUtils2.loadRoundedImage(getActivity(), uploadPhotoUrl, 15, threePic);
                    }
                    Dialog dialog = LoadingDialogUtil.show(getContext(), "上传中...");
                    // The file is compressed before upload, and CoverUploadCallback dismisses the
                    // dialog on both outcomes.
                    RequestHelper.uploadFile(ImageCompressor.compressImageToFile(uploadPhotoUrl), new CoverUploadCallback(this, dialog));
                }
            }
        }
    }
}
