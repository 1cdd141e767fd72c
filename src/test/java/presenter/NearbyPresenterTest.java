/*
 * Calls NearbyPresenter.loadNearby with an anonymous Nearbyview that collects what the presenter
 * hands back: showData for a loaded list, showDataf for a failure. The first test checks that the
 * requesting user is left out and that the other user in her city, 上海, comes first. The second
 * stops the server before the request, so the failure path is the one taken.
 */
package presenter;

import static org.junit.Assert.assertEquals;

import com.zentanex.social.bean.Nearbybean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Nearbyview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.network.TestApi;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NearbyPresenterTest {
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
    public void nearbyListsTheOtherUsersSameCityFirst() throws Exception {
        String me = server.store.addUser("city", "上海").get("id");
        server.store.addUser("nickname", "北京人", "city", "北京");
        server.store.addUser("nickname", "上海人", "city", "上海");
        List<Nearbybean> shown = new ArrayList<>();
        new NearbyPresenter(new Nearbyview() {
            @Override
            public void showData(Nearbybean bean) {
                shown.add(bean);
            }

            @Override
            public void showDataf(Yzmfbean bean) {
            }
        }).loadNearby(me, "1", "100");
        TestApi.await(() -> shown.size() == 1);
        // Three users are stored and the list holds two, so the requester is not among them.
        assertEquals(2, shown.get(0).getData().size());
        assertEquals("上海人", shown.get(0).getData().get(0).getNickname());
    }

    @Test
    public void aFailedRequestReachesTheViewAsAFailure() throws Exception {
        server.stop();
        List<Yzmfbean> failures = new ArrayList<>();
        new NearbyPresenter(new Nearbyview() {
            @Override
            public void showData(Nearbybean bean) {
            }

            @Override
            public void showDataf(Yzmfbean bean) {
                failures.add(bean);
            }
        }).loadNearby("1", "1", "100");
        // The test passes once this wait completes, with one failure delivered.
        TestApi.await(() -> failures.size() == 1);
    }
}
