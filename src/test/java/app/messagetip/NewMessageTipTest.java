/*
 * Checks the new-message tip over the main screen. A text message saved locally from a known user
 * must pop up a window showing the sender's saved nickname and the message text. A click on that
 * window must start the one-to-one chat with that account.
 */
package app.messagetip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.zentanex.social.bat.R;
import com.zentanex.social.components.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message received while the main screen is up shows its sender and text in a tip; a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageTipTest {

    @Test
    public void receivedMessageShowsTipThatOpensTheChat() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The user info is saved before the message, so the tip has a nickname to show for yx71.
        NIMClient.getService(UserService.class).saveUserInfo(new NimUserInfo("yx71", "Lily", ""));
        IMMessage message = MessageBuilder.createTextMessage("yx71", SessionTypeEnum.P2P, "在吗");
        message.setFromAccount("yx71");

        // The true flag asks the SDK to notify observers of the saved message, which is what
        // brings the tip up.
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        // Idling the main looper runs the posted work that shows the popup before the test looks
        // it up.
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals("Lily", ((TextView) tip.getContentView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("在吗", ((TextView) tip.getContentView().findViewById(R.id.tv_new_msg)).getText().toString());
        // Clicking the tip's content view opens the chat, and the started activity is read from
        // the main activity's shadow.
        tip.getContentView().performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("yx71", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }
}
