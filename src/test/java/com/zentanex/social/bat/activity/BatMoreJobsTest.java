/*
 * Checks the home screen and its tabs, the square, the shell list, matching, comments, profile
 * editing and blocking. Each test starts its own server in setUp and stops it in tearDown. A user
 * named 阿星 is created there, and that user's id is set on the session. Activities and fragments
 * are built with Robolectric and driven by clicks. Pending main-thread work runs by idling the
 * main looper, and started activities are read from the shadow of the activity that started them.
 */
package com.zentanex.social.bat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.zentanex.social.bat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.mine.MineFragment;
import app.mine.ShellListFragment;
import app.mine.SquareFragment;
import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;
import start.Screens;

@RunWith(RobolectricTestRunner.class)
public class BatMoreJobsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        UserSession.getInstance().setUserId(server.store.addUser("nickname", "阿星").get("id"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeHasFourTabsAndTheLastOpensTheMeTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup bar = home.findViewById(R.id.bottom_bar);
        // There are four tab buttons, and index 3, labelled 我的, is the me tab.
        assertEquals(4, bar.getChildCount());
        assertEquals("我的", ((TextView) bar.getChildAt(3)).getText().toString());
        bar.getChildAt(3).performClick();
        // Idling runs the pager's page change and the fragment lifecycle before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.viewpage);
        assertEquals(3, pager.getCurrentItem());
        // FragmentPagerAdapter tags its pages "android:switcher:" + pager id + ":" + position, so
        // ":3" finds the me page.
        Fragment me = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":3");
        assertTrue(me instanceof MineFragment && me.isResumed());
    }

    @Test
    public void aTapOnRandomMatchAndOnTheMeTabsSettingsIconReachesThem() {
        server.store.addShell("小鹿", "杭州", "旅行", "你好");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShellListFragment planet = (ShellListFragment) home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":0");
        // The planet page loads its shells from the server, so the match button is tapped only
        // after they have arrived.
        Screens.await(() -> planet.shellBean != null);
        Screens.tap(home.findViewById(R.id.match));
        assertEquals(MatchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(home.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMessagesTabsNoticeRowsOpenPagesNamedAfterThem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // The notice rows are found by searching from the window's root view.
        Screens.click(home.getWindow().getDecorView(), R.id.system_msg);
        Activity page = Screens.next(home);
        // The expected text joins the page title and its empty-list text as Screens.text returns
        // them.
        assertEquals("系统消息\n暂无系统消息\n", Screens.text(page.findViewById(R.id.main_title)) + Screens.text(page.findViewById(R.id.empty_text)));
        Screens.click(home.getWindow().getDecorView(), R.id.activity_msg);
        page = Screens.next(home);
        assertEquals("活动通知\n暂无活动通知\n", Screens.text(page.findViewById(R.id.main_title)) + Screens.text(page.findViewById(R.id.empty_text)));
    }

    /**
     * Measuring and laying out the list at 1080 by 1920 creates its view holders, so a row can be
     * tapped by position.
     */
    private static RecyclerView laidOut(View root) {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aPostPublishedFromTheSquareComesFirstAndOpensItsPage() {
        SquareFragment square = new SquareFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The square's second child fragment is the recommended list, which carries the add
        // button.
        View recommended = square.getChildFragmentManager().getFragments().get(1).requireView();
        recommended.findViewById(R.id.add).performClick();
        // The publish screen is built from the intent the add button started, so it receives the
        // same extras.
        PublishTopicActivity publish = Robolectric.buildActivity(PublishTopicActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) publish.findViewById(R.id.content)).setText("第一条动态");
        publish.findViewById(R.id.publish).performClick();
        // Position 0 is the post just published, and tapping it opens its detail page with its
        // text.
        laidOut(recommended).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("第一条动态", detail.getStringExtra("content_text"));
    }

    @Test
    public void matchPicksAShellAndOpensItsChatAfterThreeSeconds() throws Exception {
        server.store.addShell("小鹿", "杭州", "旅行", "你好");
        ShellListFragment planet = new ShellListFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, planet).commitNow();
        TestApi.await(() -> planet.shellBean != null);
        // Tapping the first shell opens that user's home page with the shell's name.
        laidOut(planet.requireView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("小鹿", page.getStringExtra("user_name"));
        planet.requireView().findViewById(R.id.match).performClick();
        Intent match = shadowOf(activity).getNextStartedActivity();
        // The match intent carries the id of the one shell in the store, "s1".
        assertEquals("s1", match.getStringExtra("user_id"));
        MatchActivity matching = Robolectric.buildActivity(MatchActivity.class, match).setup().get();
        // Advancing the main looper's clock by three seconds runs the delayed step that opens the
        // chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent chat = shadowOf(matching).getNextStartedActivity();
        // Only the class's simple name is compared, with everything up to the last dot removed.
        assertEquals("P2PMessageActivity", chat.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void matchWithNoShellsOpensTheMatchPageWithoutOne() throws Exception {
        ShellListFragment planet = new ShellListFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, planet).commitNow();
        // With no shells, shellBean is still set once loading ends, so the wait still completes.
        TestApi.await(() -> planet.shellBean != null);
        planet.requireView().findViewById(R.id.match).performClick();
        Intent match = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
        // With no shell to pick, the match page gets no user id.
        assertNull(match.getStringExtra("user_id"));
    }

    @Test
    public void sendingACommentPutsItOnTopAndClearsTheBox() {
        UserSession.getInstance().setNickname("阿星");
        CommentDetailActivity post = Robolectric.buildActivity(CommentDetailActivity.class).setup().get();
        EditText box = post.findViewById(R.id.comment_content);
        box.setText("说得好");
        post.findViewById(R.id.send).performClick();
        // The new comment is inserted at index 0, with the session's nickname as its author.
        assertEquals("说得好", post.adapter.whispers.get(0).contentText);
        assertEquals("阿星", post.adapter.whispers.get(0).userName);
        assertEquals("", box.getText().toString());
    }

    @Test
    public void savedNicknameShowsInTheProfileEditor() {
        // The editor is built first and stays alive, so the test checks that a nickname saved in
        // another screen reaches it.
        EditUserInfoActivity editor = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetNameOrSignActivity.class).putExtra("isName", true);
        SetNameOrSignActivity name = Robolectric.buildActivity(SetNameOrSignActivity.class, intent).setup().get();
        ((EditText) name.findViewById(R.id.content)).setText("小星");
        name.findViewById(R.id.save).performClick();
        assertTrue(name.isFinishing());
        assertEquals("小星", ((TextView) editor.findViewById(R.id.user_nick)).getText().toString());
    }

    @Test
    public void blockingFromAUsersPageAddsThemToTheBlocklist() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserHomePageActivity.class)
                .putExtra("user_id", "s2").putExtra("user_name", "小鹿");
        UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        page.findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.block).performClick();
        // The blocked user is appended, so the block list's last entry must be 小鹿.
        assertEquals("小鹿", BlockActivity.Companion.getBlockList().get(BlockActivity.Companion.getBlockList().size() - 1).getUserName());
        // After blocking, the user's page closes.
        assertTrue(page.isFinishing());
    }
}
