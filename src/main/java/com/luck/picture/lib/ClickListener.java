/*
 * One listener serves three verification screens: the constructor used fixes kind and target, and
 * onClick casts target back and runs that screen's action. Kind 0 opens the gallery for one video,
 * kind 1 opens AuthCameraActivity, and kind 2 sends the entered wechat field to the server with
 * signed parameters.
 */
package com.luck.picture.lib;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureMimeType;
import com.zentanex.social.activity.auth.AuthCameraActivity;
import com.zentanex.social.activity.auth.AuthHighQualityActivity;
import com.zentanex.social.activity.auth.AuthRealPersonActivity;
import com.zentanex.social.activity.auth.AuthWechatActivity;
import com.zentanex.social.bat.R;

import java.util.LinkedHashMap;

import app.auth.video.NormalResponseHandler;
import app.auth.video.VideoSelectCallback;
import app.net.callback.AuthWechatCallback;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import app.upload.GlideImageEngine;
import app.util2.AppLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Merged click listener of the verification screens; kind is fixed by the constructor. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(AuthHighQualityActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ClickListener(AuthRealPersonActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ClickListener(AuthWechatActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 falls to the last branch, which only kind 2 reaches through a
        // constructor.
        switch (kind) {
            case 0: {
                // pick one video; the callback compresses and uploads it
                AuthHighQualityActivity activity = (AuthHighQualityActivity) target;
                // Appends to the activity's own builder before the picker opens.
                activity.builder.append("开始选择视频\n");
                // Videos only, at most one, loaded by the Glide engine; the result goes to the
                // callback.
                PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideImageEngine.getInstance()).maxSelectNum(1)
                        .forResult(new VideoSelectCallback(activity));
                break;
            }
            case 1: {
                // the live photo comes back as event 2009
                AuthRealPersonActivity activity = (AuthRealPersonActivity) target;
                activity.startActivity(new Intent(activity, AuthCameraActivity.class));
                break;
            }
            default: {
                AuthWechatActivity activity = (AuthWechatActivity) target;
                // Insertion order is kept, so the map reaches signing as channel, user_id, wechat,
                // then version.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("channel", ApiConstants.CHANNEL_ID);
                params.put("user_id", UserSession.getInstance().getUserId());
                params.put("wechat", ((EditText) activity.findViewById(R.id.wechat)).getText().toString().trim());
                // Adds version, signs the four entries into sig, and logs the whole map including
                // sig.
                AppLogger.logDebug(LogBuilder.putParams(params, "version", ApiConstants.VERSION, params, "sig", "authWechat params == ")
                        .append(params).toString());
                // The request runs on the IO scheduler and its result is handled on the main
                // thread, where the handler may touch the activity.
                ApiClient.getInstance().getApiService().authWechat(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AuthWechatCallback(new NormalResponseHandler(activity)));
            }
        }
    }
}
