/*
 * Handles the response of a default-user-info request. It reads the raw body, checks a generic
 * code field, and when the code is 1 fills the activity's nickname input with the server nickname,
 * but only if the user has not typed one. Read failures and stream errors are only logged.
 */
package login;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zentanex.social.activity.login.SetUserInfoActivity;
import com.zentanex.social.bean.DefaultUserinfoBean;
import com.zentanex.social.bean.SimpleBean;

import okhttp3.ResponseBody;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class DefaultUserInfoCallback implements Observer {
    public final SetUserInfoActivity activity;

    public DefaultUserInfoCallback(SetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // The cast expects the observable to emit a ResponseBody. body.string() consumes the
        // stream, so the text is read once and then parsed twice.
        ResponseBody body = (ResponseBody) value;
        try {
            String str = body.string();
            Log.d("getDefaultUserinfo", str);
            Gson gson = new Gson();
            // The body is parsed first as SimpleBean only to read the code; the full
            // DefaultUserinfoBean is parsed only when the code is 1.
            SimpleBean bean = gson.fromJson(str, SimpleBean.class);
            if (bean != null) {
                if (bean.getCode() == 1) {
                    Gson gson1 = new Gson();
                    DefaultUserinfoBean defaultUserinfoBean = gson1.fromJson(str, DefaultUserinfoBean.class);
                    // Existing user input is never overwritten, and an empty server nickname is
                    // ignored.
                    if (TextUtils.isEmpty(activity.nickNameInput.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(defaultUserinfoBean.getData().getNickname())) {
                            activity.nickNameInput.setText(defaultUserinfoBean.getData().getNickname());
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("getDefaultUserinfo", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("getDefaultUserinfo", String.valueOf(e.getMessage()));

    }

    @Override
    public void onComplete() {

    }
}
