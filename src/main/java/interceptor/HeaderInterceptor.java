/*
 * Rewrites each outgoing OkHttp request. It copies the original headers, appends device and app
 * identification headers (read mostly from the user session's preferences), and, for form-encoded
 * bodies, rebuilds the form with the parameters sorted by name plus an uppercase MD5 signature
 * under "sig". The IMEI is read from the telephony service only when the stored value is empty,
 * consent 1 has been granted, and the platform and permission checks pass. Exceptions from the
 * downstream chain are turned into a synthetic 400 response rather than rethrown.
 */
package interceptor;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import common.PrivacyPolicy;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util2.AppContext;
import device.DeviceUtils;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.CommonUtils;

import app.network.api.ApiConstants;
import app.network.api.UserSession;

/**
 * 添加公共请求参数
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * The config argument is not stored, so the interceptor keeps no state between calls.
     */
    public HeaderInterceptor(ClientConfig clientConfig) {

    }

    @Override
    public Response intercept(Chain chain) {
        Request oldRequest = chain.request();
        Request.Builder builder = new Request.Builder(oldRequest);
        // Headers.Builder.add appends rather than replaces, so a header that already exists on the
        // request with the same name ends up with two values.
        Headers.Builder headers = oldRequest.headers().newBuilder();

        String oaid = UserSession.getInstance().preferences.getString("Oaid", "");
        headers.add("Idfa", oaid);//oaid

        String androidId = UserSession.getInstance().preferences.getString("Androidid", "");
        headers.add("android-androidid", androidId);//ANDROIDID

        headers.add("android-ip", "");//IP地址

        String ua = UserSession.getInstance().preferences.getString("ua", "");
        headers.add("android-ua", ua);//UA

        String psd = UserSession.getInstance().preferences.getString("imei", "");
        // A stored value wins; the device is queried only when nothing was saved under "imei".
        if (TextUtils.isEmpty(psd)) {
            if (!PrivacyPolicy.checkConsent(1)) {
                Log.d(DeviceUtils.class.getSimpleName(), "隐私条款未同意，不获取imei");
                psd = "";
            } else {
                Context context = AppContext.context;
                int sdkInt = Build.VERSION.SDK_INT;
                // The device is read only below API 29. Below API 23 no runtime permission check
                // is needed; 0 is PackageManager.PERMISSION_GRANTED.
                if (sdkInt < 29 && context != null
                        && (sdkInt < 23 || context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0)) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        psd = telephonyManager.getImei();
                        if (TextUtils.isEmpty(psd)) {
                            psd = telephonyManager.getMeid();
                        }
                    } catch (Exception | Error e) {
                        psd = "";
                    }
                } else {
                    psd = "";
                }
                if (TextUtils.isEmpty(psd)) {
                    Log.d(DeviceUtils.class.getSimpleName(), "imei获取失败");
                    psd = "";
                }
            }
        }
        // The header is added even when its value is empty, so the server receives an empty
        // android-imei rather than no header.
        headers.add("android-imei", psd);//IMEI

        String mac = UserSession.getInstance().preferences.getString("mac", "");
        // The MAC is taken from the device only when no value was saved in preferences.
        if (TextUtils.isEmpty(mac)) {
            mac = DeviceUtils.getMacAddress();
        }
        headers.add("android-mac", mac);//MAC

        headers.add("package-name", AppContext.context.getPackageName());//包名

        headers.add("client-version", ApiConstants.BASE_URL);//版本号

        headers.add("Channel-Name", ApiConstants.CHANNEL_ID);//渠道名

        builder.headers(headers.build());

        RequestBody getBody;
        String method = oldRequest.method();
        RequestBody oldRequestBody = oldRequest.body();
        if (oldRequestBody instanceof FormBody) {
            FormBody formOldBody = (FormBody) oldRequestBody;
            List<String> nameList = new ArrayList<>();//参与签名参数的key
            List<String> valueList = new ArrayList<>();//参与签名参数的value
            int paramsSize = formOldBody.size();// 获取请求Map参数的数量
            // The TreeMap orders entries by key and keeps only the last value for a repeated name,
            // so duplicate form fields collapse into one.
            Map<String, String> treeMap = new TreeMap<>();
            for (int i = 0; i < paramsSize; i++) {
                treeMap.put(formOldBody.name(i), formOldBody.value(i));
            }
            // Dropping any incoming sig keeps an old signature out of the input for the new one.
            treeMap.remove("sig");// 移除参数中带有的sig签名
            StringBuilder sb = new StringBuilder();
            sb.append("SIGN_SALT_PLACEHOLDER");
            // Only the values are concatenated, in key order after the fixed prefix. For example,
            // {b=2, a=1} gives the prefix followed by "12".
            for (String value : treeMap.values()) {
                sb.append(value);
            }

            String calcSig = CommonUtils.md5(sb.toString()).toUpperCase();
            int defaultFlag = ClientConfig.DEFAULT_FLAG;
            Log.d("b", "calcSig() called with result: sig = [" + calcSig + "]");
            // The uppercase hex digest goes back in as sig, and the TreeMap sorts it among the
            // other fields by key.
            treeMap.put("sig", calcSig);
            for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                // 按表单编码规则重新编码参数
                HttpUrl.Companion companion = HttpUrl.Companion;
                // Each name and value is percent-encoded as form data (plusIsSpace true, unicode
                // not allowed), because the FormBody list constructor takes already-encoded
                // strings.
                nameList.add(companion.canonicalize$okhttp(entry.getKey(), 0, entry.getKey().length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                        false, false, true, false, null));
                valueList.add(companion.canonicalize$okhttp(entry.getValue(), 0, entry.getValue().length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                        false, false, true, false, null));
            }
            getBody = new FormBody(nameList, valueList);
        } else {
            // Non-form bodies, including a null body on GET, pass through unchanged.
            getBody = oldRequestBody;
        }

        // Reapplying the original method attaches the rebuilt body in place of the old one.
        builder.method(method, getBody);

        Response response;

        Request request = builder.build();
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();

            Response.Builder builder1 = new Response.Builder();
            // The synthetic response carries the original request, an empty text/plain body and
            // code 400, so callers receive an unsuccessful response with a message instead of an
            // exception.
            builder1.protocol(Protocol.HTTP_2);
            builder1.request(oldRequest);
            builder1.body(ResponseBody.create("", MediaType.parse("text/plain")));
            builder1.code(400);
            // Connectivity failures (no route, unknown host, timeout) get a fixed user-facing
            // message. Other failures use the exception message, or an empty string when it is
            // null.
            if (e instanceof NoRouteToHostException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                builder1.message("网络不给力~");
            } else {
                builder1.message(e.getMessage() != null ? e.getMessage() : "");
            }
            response = builder1.build();
        }
        return response;
    }
}
