/*
 * Hands the withdrawal reply to a RequestCallback, parsed with Gson as an InviteDetailBean. onNext
 * reads and logs the body, then parses it and reports success. A body read failure or a stream
 * error is reported through onErrorRequest and logged with the "withdrawal error" prefix.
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
 * 提现请求回调
 */
public class WithdrawalCallback implements ResponseObserver {

    public final RequestCallback callback;

    /**
     * 构造函数
     * @param callback 请求回调接口
     */
    public WithdrawalCallback(RequestCallback callback) {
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
            String responseStr = responseBody.string();
            AppLogger.info("withdrawal = " + responseStr);
            // An empty body makes Gson return null, which is passed on unchanged as the success
            // value.
            InviteDetailBean bean = new Gson().fromJson(responseStr, InviteDetailBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            // The order matters: reportError notifies the callback, then logError appends the
            // message and logs it.
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "withdrawal error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("withdrawal error = " + e.getMessage());
    }

    @Override
    public void onComplete() {
        // 请求完成
    }
}
