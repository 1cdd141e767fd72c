/*
 * Checks that YoujiaActivity lists every user except the one in the session, and that it picks up
 * a newly added user when its refresh listener fires. Each test gets its own server from TestApi,
 * which is stopped afterwards. The session's user id is set before the activity is built.
 * Screens.await runs the main looper until the recycler view has the expected number of children.
 */
package discover;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zentanex.social.activity.YoujiaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;
import start.Screens;

@RunWith(RobolectricTestRunner.class)
public class YoujiaActivityTest {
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
    public void theDiscountListShowsTheOtherUsersAndReloadsOnPull() {
        UserSession.getInstance().setUserId(server.store.addUser().get("id"));
        server.store.addUser("nickname", "优惠用户");
        YoujiaActivity activity = Robolectric.setupActivity(YoujiaActivity.class);
        Screens.await(() -> activity.recyclerView.getChildCount() == 1);
        server.store.addUser("nickname", "新来的");
        // The listener is called directly, as a pull would call it. Afterwards the spinner must be
        // off, and the empty-list text must stay hidden because the list has rows.
        new app.listener.YoujiaRefreshListener(activity).onRefresh();
        Screens.await(() -> activity.recyclerView.getChildCount() == 2);
        assertEquals(false, activity.refreshLayout.isRefreshing());
        assertEquals(View.GONE, activity.emptyText.getVisibility());
    }
}
