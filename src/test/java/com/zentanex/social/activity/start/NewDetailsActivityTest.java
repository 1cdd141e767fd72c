/*
 * Tests the details screen for another user, each test with its own server from TestApi.start that
 * is stopped afterwards. setUp adds the viewed user "Her". open adds a viewer with a chosen
 * balance, makes that viewer the session user, launches with her id and waits for the name to
 * load. sendTwoRoses builds on open: it adds a gift priced 10, opens the gift panel, enters
 * quantity 2 and presses give, leaving the outcome to the caller.
 */
package com.zentanex.social.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.netease.nim.demo.event.AppModuleProxy;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.extension.GiftsAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zentanex.social.bat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewDetailsActivityTest {
    private ApiServer server;
    private Map<String, String> her;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        NimUIKit.setModuleProxy(new AppModuleProxy());
        her = server.store.addUser("nickname", "Her", "gender", "0");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private NewDetailsActivity open(String money) throws InterruptedException {
        // Each call adds a new user, so the viewer's id differs from test to test.
        UserSession.getInstance().setUserId(server.store.addUser("nickname", "Me", "money", money).get("id"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewDetailsActivity.class)
                .putExtra("DetailsActivity_detailId", her.get("id"));
        NewDetailsActivity activity = Robolectric.buildActivity(NewDetailsActivity.class, intent).setup().get();
        // contentEquals is used because getText returns a CharSequence and not a String.
        TestApi.await(() -> "Her".contentEquals(activity.nameText.getText()));
        return activity;
    }

    private NewDetailsActivity sendTwoRoses(String money) throws InterruptedException {
        server.store.addGift("玫瑰", 10);
        NewDetailsActivity activity = open(money);
        activity.findViewById(R.id.mDetails_gift).performClick();
        TestApi.await(() -> activity.giftView != null);
        activity.giftEdit.setText("2");
        activity.giveText.performClick();
        return activity;
    }

    @Test
    public void detailsLoadAndFollowToggles() throws Exception {
        NewDetailsActivity activity = open("0");
        assertEquals("ID: " + her.get("id"), activity.idText.getText().toString());
        // The store keeps each follow as "viewerId>viewedId".
        String follow = UserSession.getInstance().getUserId() + ">" + her.get("id");

        // The same control toggles: the first click adds the follow, the second removes it, and
        // the label changes each time.
        activity.findViewById(R.id.attention_layout).performClick();
        TestApi.await(() -> server.store.follows.contains(follow));
        assertEquals("已关注", activity.attentionText.getText().toString());

        activity.findViewById(R.id.attention_layout).performClick();
        TestApi.await(() -> !server.store.follows.contains(follow));
        assertEquals("关注", activity.attentionText.getText().toString());
    }

    @Test
    public void giftWithoutBalanceIsRefusedAndOffersRecharge() throws Exception {
        NewDetailsActivity activity = sendTwoRoses("0");
        // Two gifts at 10 cost 20, more than a balance of 0, so the balance dialog opens and
        // nothing is logged or charged.
        TestApi.await(() -> activity.yueDialog != null && activity.yueDialog.isShowing());
        assertTrue(server.store.giftLog.isEmpty());
        assertEquals("0", server.store.user(UserSession.getInstance().getUserId()).get("money"));
    }

    @Test
    public void giftWithBalanceIsPaidAndSentAsMessage() throws Exception {
        sendTwoRoses("100");
        TestApi.await(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100 minus 2 × 10 leaves 80; the recipient's income_money becomes 20.
        assertEquals("80", server.store.user(UserSession.getInstance().getUserId()).get("money"));
        assertEquals("20", her.get("income_money"));
        // The gift is also sent as a P2P message to her account; the latest one must carry
        // quantity 2.
        List<IMMessage> sent = NIMClient.getService(MsgService.class).queryMessageList(her.get("yx_accid"), SessionTypeEnum.P2P);
        assertEquals(2, ((GiftsAttachment) sent.get(sent.size() - 1).getAttachment()).getGiftsAttachmentBean().getUmber());
    }
}
