package streamer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import app.network.RetrofitHolder;
import app.network.api.UserSession;
import app.util2.AppContext;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ApiServer;

/** The server stand-in for these tests, with a signed-in user, and a wait on the app's network replies. */
public final class StandIn {
    public static ApiServer server;

    /** Starts the server with the given user signed in and points the app's Retrofit at it. */
    public static String signIn(String... fields) throws Exception {
        if (server == null) server = new ApiServer(0);
        AppContext.application = ApplicationProvider.getApplicationContext();
        RetrofitHolder.INSTANCE.setRetrofit(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build());
        app.network.api.ApiClient.instance = null;
        String id = server.store.addUser(fields).get("id");
        UserSession.getInstance().setUserId(id);
        return id;
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
