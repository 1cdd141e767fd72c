/*
 * Sends three requests through ApiClient's service and reports each result to a caller-supplied
 * RequestCallback. The two profile-style calls sign the channel and user id and send channel,
 * user_id, sig and version. They subscribe on IoScheduler and observe on MainScheduler. The upload
 * call wraps a file in a multipart part. Each reply is read as text, parsed with Gson and passed
 * on as either success or an error message.
 */
package app.net.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.netease.nim.demo.event.SignUtil;
import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.InviteConfigBean;
import com.zentanex.social.bean.Presonalbean;
import com.zentanex.social.view.ChuanBean;

import app.util2.AppLogger;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import app.mainthread.MainScheduler;
import app.network.api.ApiClient;
import app.network.api.ApiConstants;
import app.network.api.UserSession;
import app.observer.ResponseObserver;
import app.request.RequestCallback;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * 网络请求工具类
 */
public class RequestHelper {

	/**
	 * 获取邀请配置信息
	 *
	 * @param callback 回调接口
	 */
	public static void fetchInviteConfig(RequestCallback callback) {
		String userId = UserSession.getInstance().getUserId();
		// 生成签名
		StringBuilder signSource = new StringBuilder("YOUR_SIGN_SECRET");
		String channel = ApiConstants.CHANNEL_ID;
		// append returns the same builder, so signBuilder is signSource, holding prefix, then
		// channel, then user id. For example, channel "c1" and user "42" give prefix + "c1" +
		// "42"; SignUtil.sign also receives the version.
		StringBuilder signBuilder = signSource.append(channel).append(userId);
		String version = ApiConstants.VERSION;
		String sign = SignUtil.sign(signBuilder, version);

		// The map starts with channel and user_id, and sig and version are added, so four
		// parameters are sent.
		HashMap params = MapBuilder.of("channel", channel, "user_id", userId);
		params.put("sig", sign);
		params.put("version", version);

		// subscribeOn runs the request on IoScheduler, and observeOn delivers onNext and onError
		// through MainScheduler.get().
		ApiClient.getInstance().getApiService().getInviteConfig(params)
				.subscribeOn(IoScheduler.instance)
				.observeOn(MainScheduler.get())
				.subscribe(new ResponseObserver() {
					@Override
					public void onNext(Object obj) {
						ResponseBody responseBody = (ResponseBody) obj;
						try {
							String responseStr = responseBody.string();
							AppLogger.info("inviteConfig = " + responseStr);
							InviteConfigBean bean = new Gson().fromJson(responseStr, InviteConfigBean.class);
							callback.onSuccessRequest(bean);
						} catch (IOException e) {
							e.printStackTrace();
							// reportError calls onErrorRequest first; logError then logs the
							// prefix together with the message.
							ErrorLogger.logError(e, ErrorReporter.reportError(e, callback, "inviteConfig error = "));
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						// 订阅开始
					}

					@Override
					public void onError(Throwable e) {
						callback.onErrorRequest(e.getMessage());
						AppLogger.error("inviteConfig error = " + e.getMessage());
					}

					@Override
					public void onComplete() {
						// 请求完成
					}
				});
	}

    /**
     * 获取用户个人详情
     *
     * @param userId 用户ID
     * @param callback 回调接口
     */
    public static void fetchPersonalDetails(String userId, RequestCallback callback) {
        StringBuilder signSource = new StringBuilder("YOUR_SIGN_SECRET");
        String channel = ApiConstants.CHANNEL_ID;
        // Uses the same signing recipe as fetchInviteConfig, but the user id is the argument
        // rather than the session's, so the caller chooses whose details are fetched.
        StringBuilder signBuilder = signSource.append(channel).append(userId);
        String version = ApiConstants.VERSION;
        String sign = SignUtil.sign(signBuilder, version);

        HashMap params = MapBuilder.of("channel", channel, "user_id", userId);
        params.put("sig", sign);
        params.put("version", version);

        ApiClient.getInstance().getApiService().getPersonalDetails(params)
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object value) {
                        ResponseBody response = (ResponseBody) value;
                        try {
                            String json = response.string();
                            Log.e("details",json);


                            // The result is parsed as Presonalbean but held as BaseBean, so
                            // getCode and getMsg are called through the BaseBean type. The
                            // callback receives the Presonalbean object itself.
                            BaseBean personalDetailsBean = new Gson().fromJson(json, Presonalbean.class);
                            // Only a code of 1 counts as success; any other code sends the
                            // server's msg to onErrorRequest. For example, code 0 with msg "x"
                            // yields onErrorRequest("x").
                            if (1==personalDetailsBean.getCode()) {
                                callback.onSuccessRequest(personalDetailsBean);
                            } else {
                                callback.onErrorRequest(personalDetailsBean.getMsg());
                            }
                        } catch (IOException e) {
                            // On a read failure only the stack trace is printed; the callback gets
                            // no call from this path.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Network errors are passed to onErrorRequest.
                    @Override
                    public void onError(Throwable e) {
                        callback.onErrorRequest(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param path 文件路径
     * @param callback 回调接口
     */
    public static void uploadFile(String path, RequestCallback callback) {
        // The path is not checked here; the file's bytes are read only when the request body is
        // written.
        File file = new File(path);
        RequestBody bodyFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        // The form field is named "file" and carries the file's own name, so "/sdcard/a.jpg" is
        // sent with filename "a.jpg".
        MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), bodyFile);
        // Only subscribeOn is applied, so onNext and onError run on whatever thread emits, not on
        // MainScheduler.
        ApiClient.getInstance().getApiService().uploadFile(partFile)
                .subscribeOn(IoScheduler.instance)
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete() {
                        AppLogger.info("uploadFile oncomlete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.info("uploadFile " + e.getMessage());
                        callback.onErrorRequest(e.getMessage());
                    }

                    @Override
                    public void onNext(Object s) {
                        ResponseBody responseBody = (ResponseBody) s;
                        try {
                            String string = responseBody.string();
                            AppLogger.info("uploadFile responseBody == " + string);
                            ChuanBean chuanBean = new Gson().fromJson(string, ChuanBean.class);
                            if (chuanBean.getCode() == 1) {
                                callback.onSuccessRequest(chuanBean);
                            } else {
                                callback.onErrorRequest(chuanBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is reported directly with the exception message, and
                            // nothing is written to AppLogger.
                            callback.onErrorRequest(e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
