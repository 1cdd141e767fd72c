/*
 * Tests the visitor list screen. The first test stores one visit to the session user and opens the
 * screen from the Me tab row. It then checks the visitor's row, the profile it opens and the back
 * button. The second test opens the screen directly and checks that, once the screen is destroyed,
 * changes to its view model's item list no longer reach the adapter's observers.
 */
package discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.DemoCache;
import com.zentanex.social.components.main.me.MeRows;
import com.zentanex.social.components.main.me.visitor.VisitorListActivity;
import com.zentanex.social.components.user.profile.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;
import start.Screens;

@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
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
    public void aVisitorIsListedFromTheMeTabAndOpensTheirProfile() {
        String me = server.store.addUser().get("id");
        String visitor = server.store.addUser("nickname", "来访者").get("id");
        // Map.of is immutable, so the visit is copied into a HashMap before it goes into the
        // store.
        Map<String, String> visit = new HashMap<>(Map.of("user_id", visitor, "to_user_id", me, "createtime", "1700000000000"));
        server.store.visits.add(visit);
        UserSession.getInstance().setUserId(me);
        DemoCache.setUserId(me);
        VisitorListActivity activity = (VisitorListActivity) MeRows.open("谁看过我");
        RecyclerView list = activity.binding.recyclerView;
        Screens.await(() -> Screens.text(list).contains("来访者"));
        assertTrue(Screens.text(list.getChildAt(0)).startsWith("来访者\n")); // the nickname is the row's title, the date beside
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(visitor, profile.getStringExtra("ID"));
        activity.binding.backButton.performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aClosedVisitorScreenIsNoLongerToldOfItsListsChanges() {
        UserSession.getInstance().setUserId(server.store.addUser().get("id"));
        DemoCache.setUserId(UserSession.getInstance().getUserId());
        ActivityController<VisitorListActivity> screen = Robolectric.buildActivity(VisitorListActivity.class).setup();
        RecyclerView list = screen.get().binding.recyclerView;
        Screens.await(() -> list.getAdapter().getItemCount() == 1); // the empty footer
        // items is the view model's list that the adapter follows; the test changes it directly to
        // provoke notifications.
        List<Object> items = screen.get().getViewModel().getItems();
        List<Integer> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start);
            }
        });
        // Re-inserting the last item at index 0 notifies a range starting at 0, so inserted
        // becomes [0].
        items.add(0, items.get(items.size() - 1));
        assertEquals(List.of(0), inserted);
        // After pause, stop and destroy, the same insertion must leave inserted unchanged at [0].
        screen.pause().stop().destroy();
        items.add(0, items.get(items.size() - 1));
        assertEquals(List.of(0), inserted);
    }
}
