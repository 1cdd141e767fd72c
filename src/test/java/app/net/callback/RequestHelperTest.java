/*
 * Exercises the request helpers and callbacks against the local ApiServer. The anonymous callback
 * collects successes and error messages into two lists, and each step waits with TestApi.await
 * until the expected list grows. Requests observe on the main scheduler, which await drives by
 * idling the main looper.
 */
package app.net.callback;

import static org.junit.Assert.assertEquals;

import com.zentanex.social.bean.BaseBean;
import com.zentanex.social.bean.InviteConfigBean;
import com.zentanex.social.bean.InviteWithdrawalDetailBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mainthread.MainScheduler;
import app.network.TestApi;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.network.api.UserSession;
import app.request.RequestCallback;
import app.scheduler.IoScheduler;
import app.util.MapBuilder;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {
    private ApiServer server;
    /**
     * Answers and errors accumulate across requests, so each wait checks the total count, not the
     * latest entry.
     */
    private final List<BaseBean> answers = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onSuccessRequest(BaseBean bean) {
            answers.add(bean);
        }

        @Override
        public void onErrorRequest(String msg) {
            errors.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inviteConfigComesBackSignedAndParsedAndAnUnknownUserIsAnError() throws Exception {
        Map<String, String> me = server.store.addUser("invite_money", "12.50", "alipay_account", "a@pay.example", "alipay_realname", "张三");
        // Requests that read the session user id use this user.
        UserSession.getInstance().setUserId(me.get("id"));

        RequestHelper.fetchInviteConfig(callback);
        TestApi.await(() -> answers.size() == 1);
        InviteConfigBean config = (InviteConfigBean) answers.get(0);
        assertEquals(1, config.getCode());
        // The server derives the invite code from the user id with a YQ prefix.
        assertEquals("YQ" + me.get("id"), config.getDataBean().getCode());
        // Money stays the exact string stored, including its two decimals.
        assertEquals("12.50", config.getDataBean().getMoney());
        assertEquals("a@pay.example", config.getDataBean().getAlipay_data().getAccount());
        assertEquals(3, config.getDataBean().getData().getJson().size());

        // An id not in the store is expected to reach onErrorRequest, not onSuccessRequest.
        RequestHelper.fetchPersonalDetails("999", callback);
        TestApi.await(() -> errors.size() == 1);
        assertEquals("用户不存在", errors.get(0));
    }

    @Test
    public void aWithdrawalNeedsTheBalanceAndShowsInTheRecords() throws Exception {
        // The user gets a balance, name_authentication set to 1 and payout account fields before
        // withdrawing.
        String id = server.store.addUser("invite_money", "50.00", "name_authentication", "1",
                "alipay_account", "a@pay.example", "alipay_realname", "张三").get("id");
        ApiService api = ApiClient.getInstance().getApiService();

        // Asking for 80 against a balance of 50.00 is refused, yet the refusal reaches
        // onSuccessRequest with a message, not onErrorRequest.
        api.withdraw(MapBuilder.of("user_id", id, "money", "80")).subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get()).subscribe(new WithdrawalCallback(callback));
        TestApi.await(() -> answers.size() == 1);
        assertEquals("可提现余额不足", answers.get(0).getMsg());

        api.withdraw(MapBuilder.of("user_id", id, "money", "20")).subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get()).subscribe(new WithdrawalCallback(callback));
        TestApi.await(() -> answers.size() == 2);
        assertEquals(1, answers.get(1).getCode());
        // The balance drops from 50.00 to 30.00 after withdrawing 20.
        assertEquals("30.00", server.store.user(id).get("invite_money"));

        // The first record of page 1 is the withdrawal just made.
        api.getWithdrawalDetail(MapBuilder.of("user_id", id, "page", "1", "record_per_page", "10"))
                .subscribeOn(IoScheduler.scheduler).observeOn(MainScheduler.get()).subscribe(new WithdrawalDetailCallback(callback));
        TestApi.await(() -> answers.size() == 3);
        InviteWithdrawalDetailBean records = (InviteWithdrawalDetailBean) answers.get(2);
        assertEquals("20.00", records.getDataBean().getList().get(0).getMoney());
        assertEquals("1", records.getDataBean().getList().get(0).getStatus());
    }
}
