/*
 * Runs FateViewModel against the local ApiServer and checks paging: a first page of 100 users,
 * then the remaining one after load more.
 */
package app.fate;

import static org.junit.Assert.assertEquals;

import com.netease.nim.demo.DemoCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.TestApi;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FateViewModelTest {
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
    public void theGridLoadsAFullPageThenTheRestWhenItsEndShows() throws Exception {
        // The signed-in user and one user without quality_auth are stored too; the counts show
        // that neither appears in the grid.
        DemoCache.setUserId(server.store.addUser().get("id"));
        server.store.addUser("nickname", "未认证");
        for (int i = 0; i < 101; i++) server.store.addUser("nickname", "n" + i, "quality_auth", "1", "age", "24", "city", "上海", "xingzuo", "白羊座");
        FateViewModel viewModel = new FateViewModel();
        TestApi.await(() -> !viewModel.getLoadingState().get());
        assertEquals(100, viewModel.getItems().size());
        // The summary joins the age with its suffix, the city and the xingzuo, separated by two
        // spaces.
        assertEquals("24岁  上海  白羊座", ((FateItemViewModel) viewModel.getItems().get(0)).getSummary());

        viewModel.getPagingCallback().onLoadMore();
        TestApi.await(() -> !viewModel.getLoadingState().get());
        assertEquals(101, viewModel.getItems().size());
        assertEquals("n100", ((FateItemViewModel) viewModel.getItems().get(100)).getNickname());

        // Asserted without waiting: once the last page is in, load more does not switch loading
        // on.
        viewModel.getPagingCallback().onLoadMore();
        assertEquals(false, viewModel.getLoadingState().get());
    }
}
