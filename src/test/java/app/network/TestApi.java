/*
 * Binds the app's network stack to a fresh ApiServer for tests. start sets the app context, builds
 * an OkHttp client with the app's HeaderInterceptor and a Retrofit with Gson and RxJava2 adapters,
 * installs it in RetrofitHolder and clears ApiClient's cached instance. Tests then call await to
 * drive the main looper until results arrive.
 */
package app.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.network.api.ApiClient;
import app.upload.OssUploader;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import app.util2.AppContext;
import interceptor.ClientConfig;
import interceptor.HeaderInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ApiServer;

/** Starts the server stand-in and builds Retrofit against it the way the app does. */
public final class TestApi {
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer(0);
        // AppContext is filled first because app code such as DeviceInfo reads it statically.
        AppContext.application = ApplicationProvider.getApplicationContext();
        AppContext.context = AppContext.application;
        ClientConfig config = new ClientConfig();
        config.client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(config)).build();
        RetrofitHolder.INSTANCE.setRetrofit(new Retrofit.Builder().baseUrl(server.baseUrl()).client(config.client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build());
        // Clearing the static field drops any ApiClient built before this start.
        ApiClient.instance = null;
        return server;
    }

    /** Points the uploader, which reads api.base.url once per class loader, at this server. */
    public static void pointUploads(ApiServer server) {
        // Call this after start with the same server; credentials are requested from its sts path.
        OssUploader.INSTANCE.setOssClient(new OSSClient(ApplicationProvider.getApplicationContext(), server.baseUrl(),
                new OSSAuthCredentialsProvider(server.baseUrl() + "sts"), new ClientConfiguration()));
    }

    /** Runs the main looper, where the Rx callbacks observe, until the condition holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep each, so roughly 5 seconds of waiting before
        // giving up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so one met in the last round still
        // passes.
        if (!done.getAsBoolean()) throw new AssertionError("no answer from the server stand-in");
    }
}
