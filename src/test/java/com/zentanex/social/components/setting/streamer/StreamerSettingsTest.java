/*
 * Drives two streamer screens opened from the me tab through MeRows.open against the server from
 * TestApi.start. Each test seeds its own user in server.store and points UserSession at it before
 * opening the screen. The first taps the offline and online rows and waits until both the stored
 * online field and the two icon backgrounds follow. The second seeds an income balance and one
 * gift log entry, then checks the balance text and the first list row.
 */
package com.zentanex.social.components.setting.streamer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bat.R;
import com.zentanex.social.components.main.me.MeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StreamerSettingsTest {
    @Test
    public void goingOfflineAndOnlineReachesTheServerAndMarksTheRow() throws Exception {
        ApiServer server = TestApi.start();
        // addUser takes fields as key-value pairs and returns a map holding the assigned id; the
        // session must hold that id before the screen loads, so its requests name this user.
        String id = server.store.addUser("type", "2").get("id");
        UserSession.getInstance().setUserId(id);
        StateActivity activity = (StateActivity) MeRows.open("在线状态");

        activity.findViewById(R.id.ll_offline).performClick();
        // Both waits poll because the server write and the icon swap land later. After the offline
        // tap the stored online field reads 3 and falseIcon takes the state_true image, so the
        // tapped row is the one marked.
        TestApi.await(() -> "3".equals(server.store.user(id).get("online")));
        TestApi.await(() -> shadowOf(activity.falseIcon.getBackground()).getCreatedFromResId() == R.mipmap.state_true);
        assertEquals(R.mipmap.state_false, shadowOf(activity.trueIcon.getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.ll_online).performClick();
        TestApi.await(() -> "1".equals(server.store.user(id).get("online")));
        TestApi.await(() -> shadowOf(activity.trueIcon.getBackground()).getCreatedFromResId() == R.mipmap.state_true);
    }

    @Test
    public void incomeShowsTheBalanceAndEachEntry() throws Exception {
        ApiServer server = TestApi.start();
        String id = server.store.addUser("type", "2", "income_money", "120").get("id");
        UserSession.getInstance().setUserId(id);
        Map<String, String> gift = new HashMap<>();
        gift.put("user_id", server.store.addUser().get("id"));
        gift.put("to_user_id", id);
        gift.put("name", "玫瑰");
        gift.put("money", "20");
        gift.put("createtime", String.valueOf(System.currentTimeMillis()));
        server.store.giftLog.add(gift);

        ShouruActivity activity = (ShouruActivity) MeRows.open("我的收入");
        // Waiting for the adapter gives the screen time to load; the checks below take the balance
        // and the gift row as arrived by then.
        TestApi.await(() -> activity.adapter != null);
        assertEquals("120", activity.moneyText.getText().toString());
        RecyclerView list = activity.recyclerView;
        // Robolectric draws nothing by itself, so the list is measured and laid out by hand for
        // RecyclerView to create the child read by getChildAt(0).
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("玫瑰", ((TextView) list.getChildAt(0).findViewById(R.id.income_title)).getText().toString());
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
    }
}
