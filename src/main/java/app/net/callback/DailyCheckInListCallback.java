/*
 * Delivers the check-in list reply to a RequestCallback as a DailyCheckInListBean. onNext reads
 * the body once, logs it, parses it and reports success. Read failures and stream errors both end
 * in onErrorRequest, and the message is also logged.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.DailyCheckInListBean;

import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.request.RequestCallback;

import java.io.IOException;

/**
 * 每日签到列表请求回调
 */
public class DailyCheckInListCallback implements ResponseObserver {

    public final RequestCallback callback;

    /**
     * 构造函数
     * @param callback 请求回调接口
     */
    public DailyCheckInListCallback(RequestCallback callback) {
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
            // string() buffers and consumes the whole body, so the same body cannot be read a
            // second time.
            String responseStr = responseBody.string();
            AppLogger.info("getDailyCheckInList = " + responseStr);
            // For an empty body Gson yields null, and null is what onSuccessRequest receives.
            DailyCheckInListBean bean = new Gson().fromJson(responseStr, DailyCheckInListBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "getDailyCheckInList error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("getDailyCheckInList error = " + e.getMessage());
    }

    @Override
    public void onComplete() {
        // 请求完成
    }
}
