/*
 * Turns the bind-Alipay reply into a BaseBean for the RequestCallback given at construction.
 * onNext reads the body, logs it, parses it and reports success. A body read failure or a stream
 * error goes to onErrorRequest and is logged instead.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.BaseBean;

import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.request.RequestCallback;

import java.io.IOException;

/**
 * 绑定支付宝账号请求回调
 */
public class BindAlipayCallback implements ResponseObserver {

    public final RequestCallback callback;

    /**
     * 构造函数
     * @param callback 请求回调接口
     */
    public BindAlipayCallback(RequestCallback callback) {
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
            AppLogger.info("bindAlipayAccount = " + responseStr);
            // An empty body makes Gson return null, and that null is passed on as the success
            // value.
            BaseBean bean = new Gson().fromJson(responseStr, BaseBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            // reportError runs first because it is the argument, so the callback is told before
            // the prefixed message is logged.
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "bindAlipayAccount error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("bindAlipayAccount error = " + e.getMessage());
    }

    @Override
    public void onComplete() {
        // 请求完成
    }
}
