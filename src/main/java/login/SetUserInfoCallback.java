/*
 * Handles the response of a set-user-info request. On code 1, on a null parse result, or when the
 * body cannot be read, it opens the main screen with clear-top and single-top flags and finishes
 * the current activity. On any other code it only shows the server message as a toast and stays on
 * the current screen. Errors reported through onError are only logged.
 */
package login;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.ToastHelper;
import com.zentanex.social.activity.login.SetUserInfoActivity;
import com.zentanex.social.bean.SimpleBean;
import com.zentanex.social.components.main.MainActivity;

import okhttp3.ResponseBody;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class SetUserInfoCallback implements Observer {
    public final SetUserInfoActivity activity;

    public SetUserInfoCallback(SetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        ResponseBody body = (ResponseBody) value;
        try {
            String str = body.string();
            Log.d("userinfo", str);
            Gson gson = new Gson();
            SimpleBean bean = gson.fromJson(str, SimpleBean.class);
            if (bean != null) {
                if (bean.getCode() == 1) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // CLEAR_TOP combined with SINGLE_TOP reuses an existing main activity instance
                    // in the back stack instead of creating another one on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastHelper.showToast(activity, bean.getMsg());
                }
            } else {
                // A null bean, for example from an empty body, which Gson parses to null, still
                // moves on to the main screen after a failure toast.
                ToastHelper.showToast(activity, "设置失败");
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Even when the body cannot be read, the user is moved on to the main screen.
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
            Log.d("userinfo", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("login", String.valueOf(e.getMessage()));

    }

    @Override
    public void onComplete() {

    }
}
