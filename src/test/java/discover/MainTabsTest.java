/*
 * Runs MainActivity's four tabs against a server that TestApi starts for each test. setUp creates
 * the session user in 上海, which gives nearby lookups a city to match. tab builds the activity,
 * clicks a tab and waits until the pager shows it. list waits until a RecyclerView holds an exact
 * number of rows, and profileOpened waits for a started activity and checks that it is
 * UserProfileActivity. Tests seed users or demo data in server.store, act on views, then check
 * started intents, toasts or the store's greetings. tearDown stops the server and clears
 * one-to-one chat history for every stored user's yx_accid.
 */
package discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.demo.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.fentenex.iris.common.components.browser.BrowserActivity;
import com.zentanex.social.activity.PiaoActivity;
import com.zentanex.social.activity.vip.VipActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.components.main.MainActivity;
import com.zentanex.social.components.user.profile.UserProfileActivity;
import com.zentanex.social.video.main.chat.SystemMsgActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.CardItemBinding;
import app.network.TestApi;
import app.ui.list.NearbyAdapter;
import app.network.api.UserSession;
import server.ApiServer;
import start.Screens;

/** The main UI's list tabs against the server stand-in: discover, nearby, messages and users, notices. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private ApiServer server;
    private String me;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        me = server.store.addUser("city", "上海").get("id");
        UserSession.getInstance().setUserId(me);
        DemoCache.setUserId(me);
    }

    @After
    public void tearDown() {
        server.stop();
        for (java.util.Map<String, String> u : server.store.users.values()) {
            NIMClient.getService(MsgService.class).clearChattingHistory(u.get("yx_accid"), SessionTypeEnum.P2P);
        }
    }

    private MainActivity tab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab layout's child at index is that tab's view; waiting on the pager's current item
        // ensures its page is shown before the test looks for views.
        main.tabLayout.getChildAt(index).performClick();
        Screens.await(() -> main.viewPager.getCurrentItem() == index);
        return main;
    }

    /**
     * Waits for an exact count, so a list holding more rows than expected keeps the wait going
     * instead of passing.
     */
    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView list = root.findViewById(id);
        Screens.await(() -> list.getChildCount() == rows);
        return list;
    }

    private static Intent profileOpened(MainActivity main) {
        // peek leaves the intent queued and the following get removes it, so exactly one launch is
        // consumed.
        Screens.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void discoverShowsVerifiedUsersAndOpensTheirProfile() {
        // Only the user with quality_auth 1 should appear on the grid; the second user shows that
        // unverified users are left out.
        String pretty = server.store.addUser("nickname", "颜值", "quality_auth", "1").get("id");
        server.store.addUser("nickname", "未认证");
        MainActivity main = tab(0);
        // The grid is found as the parent of blurView, and firstRecycler then finds the card list
        // inside it.
        View grid = (View) main.findViewById(R.id.blurView).getParent();
        Screens.await(() -> Screens.text(grid).contains("颜值"));
        // Checked only after the verified name appeared, so the list has loaded when the absence
        // is asserted.
        assertTrue(!Screens.text(grid).contains("未认证"));
        RecyclerView cards = firstRecycler(grid);
        cards.getChildAt(0).performClick();
        assertEquals(pretty, profileOpened(main).getStringExtra("ID"));
    }

    @Test
    public void eachDemoBannerOpensItsJumpByATap() {
        // seedDemo supplies banners whose jump values 1 to 4 must open the activities in opened,
        // in that order, and whose jump 5 switches tabs.
        server.store.seedDemo();
        MainActivity main = tab(0);
        Screens.await(() -> main.findViewById(R.id.vp_banner) != null);
        ViewPager pager = main.findViewById(R.id.vp_banner);
        Screens.await(() -> pager.getChildCount() > 0);
        Class<?>[] opened = {BrowserActivity.class, MymoneyActivity.class, VipActivity.class, PiaoActivity.class};
        for (int jump = 1; jump <= 4; jump++) {
            tapBanner(pager, jump);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(opened[jump - 1].getName(), intent.getComponent().getClassName());
            // Only jump 1, the browser, carries a URL extra to check.
            if (jump == 1) assertEquals("https://activity.example/", intent.getStringExtra("URL"));
        }
        // Jump 5 starts nothing; it moves the main pager to index 3, the fourth tab.
        tapBanner(pager, 5);
        assertEquals(3, main.viewPager.getCurrentItem());
    }

    /** Turns the banner row to the banner of the given jump and taps its image. */
    private static void tapBanner(ViewPager pager, int jump) {
        // Setting the page without smooth scrolling puts it in place at once, so only the binding
        // frame needs waiting for.
        pager.setCurrentItem(jump - 1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a new page binds on the next frame
        // Pages are matched by the jump of their bound model, not by child position; if no child's
        // model has that jump, nothing is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            CardItemBinding page = DataBindingUtil.getBinding(pager.getChildAt(i));
            if (page.model.getRaw().getJump().equals(String.valueOf(jump))) page.imageView.performClick();
        }
    }

    /**
     * Searches depth-first with children in order and returns the first RecyclerView met, or null
     * if the subtree has none.
     */
    private static RecyclerView firstRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void nearbyGreetsOnceAndOpensTheChat() {
        // Same city as the session user from setUp, so she is the one row the nearby list must
        // show.
        String near = server.store.addUser("nickname", "同城", "city", "上海").get("id");
        MainActivity main = tab(1);
        RecyclerView rows = list(main.getWindow().getDecorView(), R.id.mYoujia_recy, 1);
        rows.getChildAt(0).findViewById(R.id.hi_icon).performClick();
        // The greeting reaches the store asynchronously, so its count is awaited before the sender
        // and receiver ids are checked.
        Screens.await(() -> server.store.greetings.size() == 1);
        assertEquals(me, server.store.greetings.get(0).get("user_id"));
        assertEquals(near, server.store.greetings.get(0).get("to_user_id"));
        // Greeting also opens the chat, whose account is yx followed by the user id, with the
        // greeting text in its message list.
        P2PMessageActivity chat = (P2PMessageActivity) Screens.next(main);
        assertEquals("yx" + near, chat.account);
        assertTrue(Screens.text(chat.messageList).contains("嗨！我对你很感兴趣，可以聊聊么～"));

        rows.getChildAt(0).performClick();
        // Earlier launches may still be queued, so intents are drained until the profile one turns
        // up.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !UserProfileActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(near, next.getStringExtra("ID"));

        // reloaded, the row knows she was greeted and greets no more
        RecyclerView reloaded = list(tab(1).getWindow().getDecorView(), R.id.mYoujia_recy, 1);
        reloaded.getChildAt(0).findViewById(R.id.hi_icon).performClick();
        assertEquals("您今天已经打过招呼了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.greetings.size());
    }

    @Test
    public void aVoiceIntroPlaysUntilTappedAgain() throws InterruptedException {
        // voice_duration 12.7 is expected to show as 12″, so the fraction is dropped rather than
        // rounded up to 13.
        server.store.addUser("nickname", "有声音", "voicefile", server.baseUrl() + "voice.mp3", "voice_duration", "12.7");
        MainActivity main = tab(1);
        RecyclerView rows = list(main.getWindow().getDecorView(), R.id.mYoujia_recy, 1);
        assertEquals("12″", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_duration)).getText().toString());
        NearbyAdapter adapter = (NearbyAdapter) rows.getAdapter();
        View voice = rows.getChildAt(0).findViewById(R.id.ll_voice);
        voice.performClick();
        // playingHolder is set by the first tap and cleared by the second.
        assertTrue(adapter.playingHolder != null);
        Thread.sleep(850); // the second tap only counts once DoubleUtils' 800 ms have passed
        voice.performClick();
        assertEquals(null, adapter.playingHolder);
    }

    @Test
    public void theUsersTabGreetsWithTheTypedText() {
        server.store.addUser("nickname", "别人");
        // This tab's inner pager is then moved to its second page, index 1, where the users list
        // lives.
        MainActivity main = tab(2);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.mAtt_viewpager)).setCurrentItem(1);
        RecyclerView rows = list(main.getWindow().getDecorView(), R.id.filter_recy, 1);
        TextView greet = rows.getChildAt(0).findViewById(R.id.mYonghu_hujiao);
        // With the input still empty the tap leaves the label at 打招呼; once text is typed, the tap
        // turns it to 已撩 and one greeting reaches the store.
        greet.performClick();
        assertEquals("打招呼", greet.getText().toString());
        ((EditText) main.findViewById(R.id.filter_input)).setText("你好呀");
        greet.performClick();
        assertEquals("已撩", greet.getText().toString());
        Screens.await(() -> server.store.greetings.size() == 1);
    }

    @Test
    public void selectAllInTheUsersFilterKeepsOnlyOnlineVerifiedUsers() {
        // Of three users only the first is both online, with no online field given, and verified;
        // the second is verified but offline, the third online but unverified.
        server.store.addUser("nickname", "在线已认证", "person_authentication", "1");
        server.store.addUser("nickname", "离线已认证", "online", "0", "person_authentication", "1");
        server.store.addUser("nickname", "在线未认证");
        MainActivity main = tab(2);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.mAtt_viewpager)).setCurrentItem(1);
        // All three rows must show before filtering, so the later drop to one row comes from the
        // filter.
        list(main.getWindow().getDecorView(), R.id.filter_recy, 3);
        // The filter dialog is opened twice, once to choose filter_all and once more to confirm
        // with filter_ok, each time through the latest dialog.
        main.findViewById(R.id.filter_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.filter_all).performClick();
        main.findViewById(R.id.filter_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.filter_ok).performClick();
        RecyclerView rows = list(main.getWindow().getDecorView(), R.id.filter_recy, 1);
        assertEquals("在线已认证", ((TextView) rows.getChildAt(0).findViewById(R.id.mYonghu_name)).getText().toString());
    }

    @Test
    public void noticesOpenTheEmptySystemMessage() {
        MainActivity main = tab(3);
        // The system message row is awaited before it is clicked, since it is not looked up until
        // the tab shows.
        Screens.await(() -> main.findViewById(R.id.tv_system_ms) != null);
        main.findViewById(R.id.tv_system_ms).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMsgActivity.class.getName(), intent.getComponent().getClassName());
        // With no system messages stored, the row passes the empty-state text in the msg extra.
        assertEquals("暂时没有系统消息", intent.getStringExtra("msg"));
    }
}
