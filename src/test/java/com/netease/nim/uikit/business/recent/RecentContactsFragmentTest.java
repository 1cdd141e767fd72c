/*
 * Logs in through the messaging SDK, sends a message to yx2, then starts MainActivity and switches
 * to its third tab to reach the RecentContactsFragment held by AttToFansFragment. A later message
 * from yx3 is saved locally. After a manual layout pass, the rows are checked in order and the
 * second row is tapped.
 */
package com.netease.nim.uikit.business.recent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zentanex.social.components.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.home.AttToFansFragment;

/** The recent contacts tab of the main UI's messages tab: one row a session, the newest first, and a tap opens that chat. */
@RunWith(RobolectricTestRunner.class)
public class RecentContactsFragmentTest {

    @Test
    public void listsSessionsNewestFirstAndOpensTheChat() {
        NIMClient.getService(AuthService.class).login(new LoginInfo("yx1", "token"));
        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.sendMessage(MessageBuilder.createTextMessage("yx2", SessionTypeEnum.P2P, "hi"), false);
        MainActivity host = Robolectric.setupActivity(MainActivity.class);
        host.tabLayout.getChildAt(2).performClick();
        // Idling the main looper lets the tab switch and its fragment transactions finish before
        // the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        AttToFansFragment messages = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof AttToFansFragment) messages = (AttToFansFragment) f;
        // The messages fragment keeps its child tabs in fragments, with recent contacts at index
        // 0.
        RecentContactsFragment fragment = (RecentContactsFragment) messages.fragments.get(0);

        IMMessage reply = MessageBuilder.createTextMessage("yx3", SessionTypeEnum.P2P, "hello");
        reply.setFromAccount("yx3");
        msgService.saveMessageToLocal(reply, true);
        // Measuring and laying out the list by hand makes it create its child rows for getChildAt;
        // 1000 by 2000 leaves room for both rows.
        fragment.list.measure(0, 0);
        fragment.list.layout(0, 0, 1000, 2000);

        // Each row's text is the account and the last message on two lines, and the session saved
        // last is on top.
        TextView first = (TextView) fragment.list.getChildAt(0);
        assertEquals("yx3\nhello", first.getText().toString());
        // Row 1 is the older session with yx2, so the chat it opens carries yx2 as its account.
        fragment.list.getChildAt(1).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("yx2", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }
}
