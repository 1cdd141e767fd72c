/*
 * Hands the invite-detail list reply to a RequestCallback as an InviteDetailBean. onNext reads,
 * logs, parses and reports success, and onError forwards the throwable's message and logs it. A
 * body read failure is reported through ErrorReporter and logged through ErrorLogger.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.InviteDetailBean;

import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.request.RequestCallback;

import java.io.IOException;

/**
 * 邀请详情列表请求回调
 */
public class InviteDetailListCallback implements ResponseObserver {

    public final RequestCallback callback;

    /**
     * 构造函数
     * @param callback 请求回调接口
     */
    public InviteDetailListCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // 订阅开始
    }

    @Override
    public void onNext(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        try {
            // An IOException here skips parsing, so onSuccessRequest is not called for this body.
            String responseStr = responseBody.string();
            AppLogger.info("inviteDetailList = " + responseStr);
            InviteDetailBean bean = new Gson().fromJson(responseStr, InviteDetailBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            // The inner reportError call notifies the callback before logError appends the
            // exception message to the prefix and logs it.
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "inviteDetailList error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("inviteDetailList error = " + e.getMessage());
    }

    @Override
    public void onComplete() {
        // 请求完成
    }
}
