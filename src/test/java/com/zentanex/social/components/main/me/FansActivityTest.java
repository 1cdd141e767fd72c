/*
 * Tests the follows-and-fans screen reached from the me tab. The store gets three users and one
 * follow edge from the session user. The follows list must show only the followed user, and
 * tapping that row opens their profile with their id. The fans tab has no fans and must show its
 * empty view. A fresh TestApi server is started before each test and stopped after it.
 */
package com.zentanex.social.components.main.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zentanex.social.bat.R;
import com.zentanex.social.components.user.profile.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;
import start.Screens;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followsAndFansListTheirUsersAndOpenTheirProfiles() {
        String me = server.store.addUser().get("id");
        String followed = server.store.addUser("nickname", "我关注的").get("id");
        server.store.addUser("nickname", "路人");
        // Follow edges are stored as "follower>followed" strings; the passer-by user has no edge,
        // so it must appear in neither list.
        server.store.follows.add(me + ">" + followed);
        UserSession.getInstance().setUserId(me);
        FansActivity activity = (FansActivity) MeRows.open("关注和粉丝");
        RecyclerView follows = activity.findViewById(R.id.mAtt_recy);
        // The list loads from the server asynchronously, so the test polls until exactly one row
        // is bound.
        Screens.await(() -> follows.getChildCount() == 1);
        assertEquals("我关注的", ((TextView) follows.getChildAt(0).findViewById(R.id.mFans_name)).getText().toString());
        follows.getChildAt(0).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(followed, profile.getStringExtra("ID"));

        ((TabLayout) activity.findViewById(R.id.fans_tabs)).getTabAt(1).select();
        // The empty view may exist only once the fans load is done, so the null check guards the
        // lookup before its visibility is read.
        Screens.await(() -> activity.findViewById(R.id.mfans_null) != null
                && activity.findViewById(R.id.mfans_null).getVisibility() == View.VISIBLE);
    }
}
