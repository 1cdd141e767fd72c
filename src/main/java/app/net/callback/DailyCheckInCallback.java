/*
 * Delivers the daily check-in reply to a RequestCallback as a DailyCheckInBean. onNext logs the
 * raw JSON, parses it with Gson and reports success. A failed body read or a stream error is
 * reported through onErrorRequest and logged with the "dailyCheckIn error" prefix.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.DailyCheckInBean;

import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.request.RequestCallback;

import java.io.IOException;

/**
 * 每日签到请求回调
 */
public class DailyCheckInCallback implements ResponseObserver {

    public final RequestCallback callback;

    /**
     * 构造函数
     * @param callback 请求回调接口
     */
    public DailyCheckInCallback(RequestCallback callback) {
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
            AppLogger.info("dailyCheckIn = " + responseStr);
            // Only IOException is caught below, so a Gson parse failure does not become an
            // onErrorRequest call here.
            DailyCheckInBean bean = new Gson().fromJson(responseStr, DailyCheckInBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            // The callback is told first and the log is written second: the reportError argument
            // notifies, then logError appends the message.
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "dailyCheckIn error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("dailyCheckIn error = " + e.getMessage());
    }

    @Override
    public void onComplete() {
        // 请求完成
    }
}
