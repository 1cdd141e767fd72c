/*
 * Loads VisitorListViewModel against a fresh ApiServer for each test and checks its paging and its
 * footer. The load helper only constructs the model, which starts fetching on its own, and then
 * waits until its loading flag clears. After that, items holds the visitor rows followed by the
 * footer StateViewModel.
 */
package app.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.netease.nim.demo.DemoCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.network.TestApi;
import recycler.StateViewModel;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VisitorListViewModelTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VisitorListViewModel load() throws InterruptedException {
        VisitorListViewModel viewModel = new VisitorListViewModel();
        TestApi.await(() -> !viewModel.getLoading().get());
        return viewModel;
    }

    @Test
    public void visitorsComeTwentyAPageWithTheFooterLast() throws Exception {
        String me = server.store.addUser().get("id");
        DemoCache.setUserId(me);
        // Twenty-one visitors is one more than a page of twenty, so a second page is needed to
        // list them all.
        for (int i = 0; i < 21; i++) {
            Map<String, String> visit = new HashMap<>();
            visit.put("user_id", server.store.addUser("nickname", "v" + i, "city", "上海", "age", "30", "height", "170").get("id"));
            visit.put("to_user_id", me);
            visit.put("createtime", "1700000000000");
            server.store.visits.add(visit);
        }
        VisitorListViewModel viewModel = load();
        // After the first page, the 21 items are 20 visitors plus the footer, and the last visitor
        // added, v20, comes first.
        assertEquals(21, viewModel.getItems().size());
        VisitorItem first = (VisitorItem) viewModel.getItems().get(0);
        assertEquals("v20", first.getNickname());
        // The subtitle joins city, age with its suffix and height with cm, separated by two
        // spaces.
        assertEquals("上海  30岁  170cm", first.getSubtitle());

        // refreshCommand with true loads the next page, which puts visitor v0 at index 20 and
        // keeps the footer last at 21.
        viewModel.getRefreshCommand().accept(true);
        TestApi.await(() -> viewModel.getItems().size() == 22);
        assertEquals("v0", ((VisitorItem) viewModel.getItems().get(20)).getNickname());
        assertSame(viewModel.getFooter(), viewModel.getItems().get(21));
    }

    @Test
    public void noVisitorsShowTheEmptyFooter() throws Exception {
        DemoCache.setUserId(server.store.addUser().get("id"));
        VisitorListViewModel viewModel = load();
        // With no visits, the list holds only the footer, showing its empty state and message.
        assertEquals(1, viewModel.getItems().size());
        StateViewModel footer = viewModel.getFooter();
        assertEquals(true, footer.isEmptyVisible.get());
        assertEquals("很抱歉，您还没有被其他人发现哦！", footer.title.get());
    }
}
