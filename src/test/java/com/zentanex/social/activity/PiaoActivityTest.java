/*
 * Starts PiaoActivity against an ApiServer seeded with a signed-in user who has one bottle left,
 * plus a single bottle written by a priced user. The first test fishes that bottle, checks its
 * text and the overlay, then taps call, which with no balance leads to MymoneyActivity. The second
 * test spends the one try and checks that the next fish shows the VIP offer leading to
 * VipActivity.
 */
package com.zentanex.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentanex.social.activity.vip.VipActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PiaoActivityTest {
    private ApiServer server;
    private PiaoActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        // bottles_left 1 lets exactly one fish succeed, and the second test depends on that to
        // reach the out-of-tries message on its second fish.
        UserSession.getInstance().setUserId(server.store.addUser("bottles_left", "1").get("id"));
        String writer = server.store.addUser("nickname", "写瓶子的人", "callprice", "20").get("id");
        // Map.of gives an immutable map, so it is copied into a LinkedHashMap that the store
        // receives as a mutable map in insertion order.
        Map<String, String> bottle = new LinkedHashMap<>(Map.of("id", "1", "user_id", writer, "content", "有人一起看电影吗"));
        server.store.bottles.add(bottle);
        activity = Robolectric.setupActivity(PiaoActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the next started intent off the shadow, so successive calls return successive starts.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aFishedBottleShowsItsWriterWhoseCallNeedsABalance() throws Exception {
        activity.findViewById(R.id.piao_fish).performClick();
        TestApi.await(() -> activity.piaoDialog.isShowing());
        assertEquals("有人一起看电影吗", ((TextView) activity.piaoDialog.findViewById(R.id.piao_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());

        activity.piaoDialog.findViewById(R.id.piao_call).performClick();
        // contentView must be visible again right after the call tap, before the started screen is
        // checked.
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        TestApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MymoneyActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void withNoTriesLeftTheVipOfferShows() throws Exception {
        activity.findViewById(R.id.piao_fish).performClick();
        TestApi.await(() -> activity.piaoDialog.isShowing());
        activity.piaoDialog.findViewById(R.id.piao_next).performClick();
        activity.findViewById(R.id.piao_fish).performClick();
        TestApi.await(() -> activity.vipDialog.isShowing());
        assertEquals("今日捞瓶子次数已用完", ((TextView) activity.vipDialog.findViewById(R.id.piao_vip_msg)).getText().toString());

        activity.vipDialog.findViewById(R.id.piao_vip).performClick();
        assertTrue(!activity.vipDialog.isShowing());
        assertEquals(VipActivity.class.getName(), next().getComponent().getClassName());
    }
}
