/*
 * Drives the unlockWechat endpoint through the app's ApiClient against an ApiServer that is
 * started fresh for each test and stopped after it, and checks what the caller is charged. The
 * unlock helper blocks on the suspending Retrofit call so the test reads a plain Response.
 * ResponseUtilsKt.parseResponse then turns that Response into data or passes the failed model to
 * its callback.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentanex.social.api.base.JsonModel;
import com.zentanex.social.bean.UnlockWechat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiClient;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * runBlocking on the IO dispatcher hands the continuation to the suspend function by hand,
     * which Java cannot otherwise call, and it returns only after the request completes.
     */
    private Response<JsonModel<UnlockWechat>> unlock(String me, String other) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> ApiClient.getInstance().getApiService().unlockWechat(me, other, cont));
    }

    @Test
    public void unlockingAWechatIdIsPaidOnceAndRefusedWithoutTheBalance() throws Exception {
        String me = server.store.addUser().get("id");
        String other = server.store.addUser("wechat", "wx_other").get("id");
        List<JsonModel<?>> failures = new ArrayList<>();

        // With no money set, parseResponse returns null and gives the failed model to the
        // callback, whose message is the low-balance text.
        assertNull(ResponseUtilsKt.parseResponse(unlock(me, other), true, model -> {
            failures.add(model);
            return kotlin.Unit.INSTANCE;
        }));
        assertEquals("余额不足，请充值", failures.get(0).getMsg());

        server.store.set(me, "money", "3000");
        assertEquals("wx_other", ResponseUtilsKt.parseResponse(unlock(me, other), true, m -> kotlin.Unit.INSTANCE).getData().getWechat());
        assertEquals("20", server.store.user(me).get("money"));
        // A second unlock of the same pair leaves the balance at 20, so the charge of 2980 is
        // taken only once.
        unlock(me, other);
        assertEquals("20", server.store.user(me).get("money"));
    }
}
