/*
 * Opens TelephoneActivity, the call-record screen, from the me tab rows against a fresh ApiServer
 * with a new signed-in user, and checks its two lists. The first test seeds one call record to the
 * user and drives the row's tap and its call-back button. The second test switches to the other
 * tab and waits for its empty view. The started helper waits for a start intent and then consumes
 * it, so successive calls read successive starts.
 */
package com.zentanex.social.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.zentanex.social.activity.wallet.MymoneyActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.components.main.me.MeRows;
import com.zentanex.social.components.user.profile.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.TestApi;
import app.network.api.UserSession;
import app.telephone.TelephoneFalseFragment;
import app.telephone.TelephoneTrueFragment;
import server.ApiServer;
import start.Screens;

@RunWith(RobolectricTestRunner.class)
public class TelephoneActivityTest {
    private ApiServer server;
    private String me;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        me = server.store.addUser().get("id");
        UserSession.getInstance().setUserId(me);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent started(TelephoneActivity activity) {
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aMissedCallIsListedAndCalledBackOnlyWithABalance() {
        String caller = server.store.addUser("nickname", "来电人", "callprice", "20").get("id");
        // One record from caller to me with money 0; the test expects it in the list of
        // falseFragment.
        Map<String, String> call = new LinkedHashMap<>(Map.of("id", "1", "user_id", caller, "to_user_id", me,
                "status", "2", "money", "0", "createtime", "1700000000000"));
        server.store.calls.add(call);
        TelephoneActivity activity = (TelephoneActivity) MeRows.open("通话记录");
        RecyclerView list = ((TelephoneFalseFragment) activity.falseFragment).recyclerView;
        // The list fills only after its request returns, so the test waits for one child before
        // reading it.
        Screens.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("来电人", ((TextView) row.findViewById(R.id.mJilu_name)).getText().toString());

        row.performClick();
        Intent profile = started(activity);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // Tapping the row opens the caller's profile, passing the caller's store id as the ID
        // extra.
        assertEquals(caller, profile.getStringExtra("ID"));

        // With no balance, the call-back button leads to MymoneyActivity; after money is set to
        // 100, the same button starts the call with the account yx followed by the caller id.
        row.findViewById(R.id.mJilu_boda).performClick();
        assertEquals(MymoneyActivity.class.getName(), started(activity).getComponent().getClassName());
        server.store.set(me, "money", "100");
        row.findViewById(R.id.mJilu_boda).performClick();
        assertEquals("yx" + caller, started(activity).getStringExtra(AVChatActivity.KEY_ACCOUNT));
    }

    @Test
    public void noConnectedCallsShowTheEmptyView() {
        TelephoneActivity activity = (TelephoneActivity) MeRows.open("通话记录");
        // mTele_rb2 switches to trueFragment, whose emptyView can still be null until that
        // fragment's view exists, so the wait checks for null first.
        activity.findViewById(R.id.mTele_rb2).performClick();
        TelephoneTrueFragment connected = (TelephoneTrueFragment) activity.trueFragment;
        Screens.await(() -> connected.emptyView != null && connected.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, connected.recyclerView.getVisibility());
    }
}
