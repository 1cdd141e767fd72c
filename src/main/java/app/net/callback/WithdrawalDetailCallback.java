/*
 * Hands the withdrawal-detail reply to a RequestCallback as an InviteWithdrawalDetailBean. onNext
 * reads the body once, logs it, parses it and reports success. If the read throws, the callback is
 * told through ErrorReporter and the failure is logged through ErrorLogger. onError forwards the
 * throwable's message and logs it.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.zentanex.social.bean.InviteWithdrawalDetailBean;

import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import app.request.RequestCallback;

import java.io.IOException;

/**
 * 提现详情请求回调
 */
public class WithdrawalDetailCallback implements ResponseObserver {

    /**
     * Handles the withdrawal detail reply, parsed as InviteWithdrawalDetailBean.
     */
    public final RequestCallback callback;

    /**
     * 构造函数
     * @param callback 请求回调接口
     */
    public WithdrawalDetailCallback(RequestCallback callback) {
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
            // string() consumes the body, so it is read here exactly once, and the logged text is
            // the same text parsed below.
            String responseStr = responseBody.string();
            AppLogger.info("withdrawalDetail = " + responseStr);
            InviteWithdrawalDetailBean bean = new Gson().fromJson(responseStr, InviteWithdrawalDetailBean.class);
            callback.onSuccessRequest(bean);
        } catch (IOException e) {
            e.printStackTrace();
            // The callback is notified before the prefixed message is logged.
            ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "withdrawalDetail error = "));
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onErrorRequest(e.getMessage());
        AppLogger.error("withdrawalDetail error = " + e.getMessage());
    }

    @Override
    public void onComplete() {
        // 请求完成
    }
}
