/*
 * Drives the identity-verification page of a multi-page pager and performs the final submission.
 * Other pages and upload callbacks post EventMessage codes that this fragment collects: 2001 to
 * 2003 are cover photo URLs, 2004 is the video URL, 2005 and 2006 are the left and right card
 * images, and 2007 carries the society entry that triggers the request. It registers with EventBus
 * when its view is created and unregisters in onDestroy, so it receives no messages before the
 * first onCreateView or after destruction. Taps open a camera screen per card slot, clear a card,
 * show a demo dialog, or move the pager.
 */
package app.upload2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.common.ui.dialog.AlertDialog;
import com.zentanex.social.activity.IdAuthCameraActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.weight.CustomViewPager;

import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import app.scheduler.IoScheduler;
import app.kit.AppUtils2;
import app.mainthread.MainScheduler;
import app.util2.AppLogger;
import app.util2.DismissClickListener;
import app.util2.EventMessage;
import app.util2.LoadingDialogUtil;
import app.util2.PermissionConstants;
import app.util2.ToastUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdAuthFragment extends Fragment implements View.OnClickListener{
    public View rootView;
    public CustomViewPager viewPager;
    public RelativeLayout leftLayout, rightLayout, leftIcCardLayout, rightIcCardLayout;
    public ImageView leftIcCard, rightIcCard;
    public Intent intent;
    /**
     * These fields are static, so both card URLs are shared by every instance and outlive the
     * fragment. A later instance starts with whatever the last one set or cleared.
     */
    public static String leftImageUrl;
    public static String rightImageUrl;
    /**
     * These stay null until their messages arrive; the submit step turns null into an empty
     * string.
     */
    public String photoUrl1, photoUrl2, photoUrl3;
    public String videoUrl;
    public String societyId;
    /**
     * Written by IdAuthCallback when the server reports error code -3.
     */
    public AlertDialog dialog = null;

    public IdAuthFragment() {
    }

    /**
     * Only this constructor sets viewPager, which the pre and next buttons use to change page.
     */
    @SuppressLint("ValidFragment")
    public IdAuthFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_upload_id_auth, container, false);
        leftLayout = rootView.findViewById(R.id.left_layout);
        rightLayout = rootView.findViewById(R.id.right_layout);
        leftIcCardLayout = rootView.findViewById(R.id.left_ic_card_layout);
        rightIcCardLayout = rootView.findViewById(R.id.right_ic_card_layout);
        leftIcCard = rootView.findViewById(R.id.left_ic_card);
        rightIcCard = rootView.findViewById(R.id.right_ic_card);

        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        rootView.findViewById(R.id.left_close).setOnClickListener(this);
        rootView.findViewById(R.id.right_close).setOnClickListener(this);
        rootView.findViewById(R.id.pre_btn).setOnClickListener(this);
        rootView.findViewById(R.id.next_btn).setOnClickListener(this);
        rootView.findViewById(R.id.look_demo).setOnClickListener(this);

        // Runtime permission checks exist from API 23 on; below that, permissions are granted at
        // install, so the request is skipped. Storage is requested under code 1, which
        // onRequestPermissionsResult passes to its default branch.
        if (Build.VERSION.SDK_INT >= 23) {
            FragmentActivity activity = getActivity();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PermissionConstants.PERMISSIONS, 1);
            }
        }
        // The guard prevents a second registration when the view is recreated, since EventBus
        // throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView; after this point no more messages reach
        // the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, which the view updates in cases 2005 and 2006 rely on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage message) {
        switch (message.code) {

            case 2001:
                photoUrl1 = message.name;
                break;
            case 2002:
                photoUrl2 = message.name;
                break;
            case 2003:
                photoUrl3 = message.name;
                break;
            case 2004:
                videoUrl = message.name;
                break;
            case 2005:
                leftImageUrl = message.name;
                // The card image goes into leftIcCard. The add placeholder is then made INVISIBLE,
                // so it keeps its space, and the card layout is shown; left_close reverses this.
                AppUtils2.loadRoundedImage(getActivity(), leftImageUrl, 15, leftIcCard);
                leftLayout.setVisibility(View.INVISIBLE);
                leftIcCardLayout.setVisibility(View.VISIBLE);
                break;
            case 2006:
                rightImageUrl = message.name;
                AppUtils2.loadRoundedImage(getActivity(), rightImageUrl, 15, rightIcCard);
                rightLayout.setVisibility(View.INVISIBLE);
                rightIcCardLayout.setVisibility(View.VISIBLE);
                break;
            case 2007:
                //最后将信息提交到服务器
                societyId = message.name;
                // Only the two card photos are mandatory; cover photos and the video not yet
                // received are sent as empty strings.
                if (TextUtils.isEmpty(leftImageUrl) || TextUtils.isEmpty(rightImageUrl)) {
                    ToastUtils.show(getContext(), "身份证照片不能为空哦！", Toast.LENGTH_SHORT);
                    return;
                }
                // Example: left "a" and right "b" give "a,b". If only photoUrl2 = "p" is set,
                // photoimages becomes ",p,", so three comma-separated positions are always sent.
                String id_cardimages = leftImageUrl + "," + rightImageUrl;
                String photoimages = (photoUrl1 == null ? "" : photoUrl1) + "," + (photoUrl2 == null ? "" : photoUrl2) + "," + (photoUrl3 == null ? "" : photoUrl3);
                String videoimages = videoUrl == null ? "" : videoUrl;
                // The loading dialog is handed to IdAuthCallback, which dismisses it on both
                // success and error.
                Dialog dialog = LoadingDialogUtil.show(getContext(), "上传中...");
                String userId = UserSession.get().getUserId();

                String sociType = societyId;
                IdAuthCallback authCallback = new IdAuthCallback(this, dialog);
                String version = ApiConstants.VERSION;
                String channel = ApiConstants.CHANNEL_ID;
                // LinkedHashMap keeps insertion order, which here is alphabetical by key.
                LinkedHashMap<String, String> maps = new LinkedHashMap<>();
                maps.put("channel", channel);
                maps.put("id_cardimages", id_cardimages);
                maps.put("photoimages", photoimages);
                maps.put("user_id", userId);
                maps.put("version", version);
                maps.put("videoimages", videoimages);
                // Logs the request parameters at debug level before the request is sent.
                AppLogger.logDebug(com.luck.picture.lib.LogBuilder.putParams(maps, "sociaty", sociType, maps, "sig", "idAuth params == ")
                        .append(maps.toString()).toString());
                // The request runs on the IO scheduler, and its result is delivered on the main
                // thread, where the wrapped IdAuthCallback shows dialogs and toasts.
                ApiClient.getInstance().getApiService().idAuth(maps)
                        .subscribeOn(IoScheduler.io)
                        .observeOn(MainScheduler.main())
                        .subscribe(new app.net.callback.IdAuthCallback(authCallback));
                break;
            default:
                break;
        }
        if (message.code == 2001) {
            photoUrl1 = message.name;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                //启动相机拍照
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(getContext(), IdAuthCameraActivity.class);
                    // The left extra is true here and false for right_layout, which tells
                    // IdAuthCameraActivity which of the two slots the photo is for.
                    intent.putExtra("left", true);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                }
                break;
            case R.id.right_layout:
                //启动照相
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(getContext(), IdAuthCameraActivity.class);
                    intent.putExtra("left", false);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                }
                break;
            case R.id.left_close:
                // Clearing sets the static URL to empty, which the 2007 submit check treats the
                // same as a missing image. The card layout becomes GONE here, whereas the
                // placeholder was only INVISIBLE while a card was shown.
                leftImageUrl = "";
                leftLayout.setVisibility(View.VISIBLE);
                leftIcCardLayout.setVisibility(View.GONE);
                break;
            case R.id.right_close:
                ToastUtils.show(getContext(), "right_close", Toast.LENGTH_SHORT);
                rightImageUrl = "";
                rightLayout.setVisibility(View.VISIBLE);
                rightIcCardLayout.setVisibility(View.GONE);
                break;
            case R.id.look_demo: {
                FragmentActivity activity = getActivity();
                // Shows the sample card full-screen with a transparent window background.
                // setCancelable(false) blocks back-press and outside-tap dismissal, so only the
                // close view's listener closes it.
                Dialog dialog = new Dialog(activity);
                View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_idcard_demo, null, false);
                dialog.setContentView(contentView);
                dialog.setCancelable(false);

                contentView.findViewById(com.netease.nim.demo.R.id.close).setOnClickListener(new DismissClickListener(dialog));
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                dialogWindow.setWindowAnimations(com.netease.nim.demo.R.style.MyDialogStyle);

                dialog.show();
                break;
            }
            case R.id.pre_btn:
                // Page indexes are fixed: back goes to page 1 and next jumps to page 3, both
                // without animation.
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.next_btn:
                viewPager.setCurrentItem(3, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100, the camera request, is handled, and only to show a thank-you toast when
        // the first result is a grant. The storage request under code 1 falls to default.
        switch (requestCode) {
            case 100:
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getActivity(), "非常感谢您的同意,再会", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            default:

        }
    }
}
