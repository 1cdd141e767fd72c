/*
 * Covers the square, the me tab, the profile editor, settings, the blocklist, the user page and
 * matching, each test with a fresh server and a signed-in user. host attaches a fragment to a bare
 * FragmentActivity and drains the main looper, so posted work runs before the assertions.
 * Navigation is checked by reading the next started intent from the shadow activity instead of
 * launching the target, except where a test builds the target itself from that intent.
 */
package com.zentanex.social.bat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.bean.BlockBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.mine.MineFragment;
import app.mine.SquareFragment;
import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BatJobsTest {
    private ApiServer server;
    private Map<String, String> me;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        me = server.store.addUser("nickname", "阿星", "gender", "1", "age", "26", "city", "杭州");
        // The user is added first, and its generated id becomes the session user that screens load
        // and save.
        UserSession.getInstance().setUserId(me.get("id"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously to the content frame, and idle then runs
        // whatever its views posted to the main thread.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void squareListsTheTopicsAndATopicOpensItsPage() {
        SquareFragment square = new SquareFragment();
        FragmentActivity activity = host(square);
        // The square's first child fragment holds the topic list; it is laid out by hand so that
        // view holders exist.
        RecyclerView topics = square.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recycler_view);
        topics.measure(0, 0);
        topics.layout(0, 0, 1080, 1920);
        assertEquals(6, topics.getAdapter().getItemCount());
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), next.getComponent().getClassName());
        // The first topic opens TopicActivity with its title in "topic_title"; the page built from
        // that same intent must show it.
        assertEquals("#旅行日记", next.getStringExtra("topic_title"));
        TopicActivity page = Robolectric.buildActivity(TopicActivity.class, next).setup().get();
        assertEquals("#旅行日记", text(page.getWindow().getDecorView(), R.id.topic_title));
    }

    @Test
    public void meTabShowsTheServersProfile() throws Exception {
        MineFragment mine = new MineFragment();
        host(mine);
        TestApi.await(() -> text(mine.requireView(), R.id.user_name).equals("阿星"));
        // Age is shown with a 岁 suffix, so "26" becomes "26岁".
        assertEquals("26岁", text(mine.requireView(), R.id.user_age));
        assertEquals("杭州", text(mine.requireView(), R.id.user_city));
        mine.requireView().findViewById(R.id.edit_user_info).performClick();
        Intent edit = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(EditUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("阿星", edit.getStringExtra("user_name"));
        // The "user_birthday" extra carries the age, here "26", not a date.
        assertEquals("26", edit.getStringExtra("user_birthday"));
        mine.requireView().findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editInfoUploadsAnAvatarPicksGenderAndAgeAndSavesToTheServer() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditUserInfoActivity.class)
                .putExtra("user_name", "阿星").putExtra("user_gander", "1").putExtra("user_birthday", "26");
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_user_icon).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A real 8×8 PNG is written so the picked file decodes as an image; it goes back to the
        // screen as the "select_result" list.
        File face = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(face)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(face.getAbsolutePath()))));
        // The gender and birthday steps start only once selectedNickname is non-null.
        TestApi.await(() -> activity.selectedNickname != null);
        activity.findViewById(R.id.ll_gender).performClick();
        WheelPicker picker = activity.findViewById(R.id.gender_picker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        // Item 1 of the wheel shows 女, and saving stores it as gender "0".
        picker.getChildAt(1).performClick();
        assertEquals("女", text(activity.getWindow().getDecorView(), R.id.user_gender));
        activity.findViewById(R.id.ll_birthday).performClick();
        // The date dialog's body is the first child of its content frame: child 0 is the
        // DatePicker and child 1 the confirm button.
        ViewGroup body = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        Calendar born = Calendar.getInstance();
        // A date exactly 30 years before today is expected to save as age "30".
        born.add(Calendar.YEAR, -30);
        ((DatePicker) body.getChildAt(0)).updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        body.getChildAt(1).performClick();
        activity.findViewById(R.id.save).performClick();
        TestApi.await(activity::isFinishing);
        assertEquals("0", me.get("gender"));
        assertEquals("30", me.get("age"));
        // Removing baseUrl from the saved avatar URL gives the key the store filed the upload
        // under.
        assertTrue(server.store.files.containsKey(me.get("avatar").replace(server.baseUrl(), "")));
    }

    @Test
    public void settingsRowsOpenTheirPagesAndLogoutClearsTheSession() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.ll_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_block).performClick();
        assertEquals(BlockActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout must both start the login screen and finish settings.
        activity.findViewById(R.id.ll_logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blocklistRemovesAUserAndThenShowsItIsEmpty() {
        // The block list is static and outlives each test, so it is cleared first and given
        // exactly one entry.
        BlockActivity.Companion.getBlockList().clear();
        BlockBean block = new BlockBean();
        block.setUserId("s1");
        block.setUserName("小鹿");
        block.setUserIconUrl("");
        block.setDate("");
        BlockActivity.Companion.getBlockList().add(block);
        BlockActivity activity = Robolectric.buildActivity(BlockActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Removing the only entry empties the static list and shows empty_text.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_text).performClick();
        assertTrue(BlockActivity.Companion.getBlockList().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void userPageShowsTheUserAndOpensAChat() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserHomePageActivity.class)
                .putExtra("user_id", "s1").putExtra("user_name", "小鹿").putExtra("user_city", "杭州");
        UserHomePageActivity activity = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        assertEquals("小鹿", text(activity.getWindow().getDecorView(), R.id.user_name));
        activity.findViewById(R.id.msg).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // Only the class-name suffix is checked, so the package of the chat screen does not
        // matter.
        assertTrue(chat.getComponent().getClassName().endsWith("P2PMessageActivity"));
    }

    @Test
    public void matchWithNobodyToMatchEndsWithATipAfterThreeSeconds() {
        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class).setup().get();
        // idleFor advances the main looper's clock by three seconds, which is when the screen,
        // with no one to match, shows its tip and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("未匹配到有缘人！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
