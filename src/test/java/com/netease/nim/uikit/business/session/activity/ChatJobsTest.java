/*
 * Opens a P2PMessageActivity with a priced peer created in the ApiServer, signed in as a new user
 * with no money. setUp marks the permission agreement as shown, preloads the app, creates both
 * users, and builds the chat from the peer's yx_accid. tearDown stops the server and clears that
 * session's history so a message cannot carry into the next test.
 */
package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.zentanex.social.base.MyApplication;
import com.zentanex.social.bat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.TestApi;
import app.network.api.UserSession;
import app.util2.ShowOnceFlags;
import server.ApiServer;
import start.Screens;

/** A chat's paid message and paid video call, each refused without a balance and done with one. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private ApiServer server;
    private String me;
    private P2PMessageActivity chat;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        ShowOnceFlags.markShown("user_permission_agreement");
        MyApplication.preloader.fullyLoadIfPossible();
        me = server.store.addUser().get("id");
        UserSession.getInstance().setUserId(me);
        DemoCache.setUserId(me);
        // freeChatsPerDay 0 means even the first message is charged.
        server.store.freeChatsPerDay = 0;
        String peer = server.store.addUser("nickname", "主播", "callprice", "20").get("yx_accid");
        chat = Robolectric.buildActivity(P2PMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                P2PMessageActivity.class).putExtra(P2PMessageActivity.EXTRA_ACCOUNT, peer)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        NIMClient.getService(MsgService.class).clearChattingHistory(chat.account, SessionTypeEnum.P2P);
    }

    @Test
    public void aPaidMessageNeedsABalance() {
        chat.input.setText("你好");
        chat.sendButton.performClick();
        assertTrue(Screens.dialog().findViewById(R.id.tv_buy_vip) != null);
        // The refused text stays in the input, so the same send can be retried once money is set.
        assertEquals("你好", chat.input.getText().toString());

        server.store.set(me, "money", "100");
        chat.sendButton.performClick();
        // 100 minus the 10-diamond cost shown in the tip leaves 90.
        Screens.await(() -> chat.tipView.getText().toString().equals("本次聊天消耗10钻石"));
        assertEquals("90", server.store.user(me).get("money"));
        assertTrue(Screens.text(chat.messageList).contains("你好"));
        // last_chat is written after the send, so the test waits for it rather than ending while
        // that request may still run.
        Screens.await(() -> server.store.user(me).get("last_chat") != null);
    }

    @Test
    public void aVideoCallNeedsABalance() {
        chat.videoButton.performClick();
        View prompt = Screens.dialog();
        assertTrue(prompt.findViewById(R.id.mYu_buzu) != null);

        server.store.set(me, "money", "100");
        chat.videoButton.performClick();
        Screens.await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // The call starts AVChatActivity with the chat's account, which is the peer's yx_accid.
        assertEquals(chat.account, shadowOf(chat).getNextStartedActivity().getStringExtra(AVChatActivity.KEY_ACCOUNT));
    }
}
