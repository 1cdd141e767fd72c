package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.DailyCheckInListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.network.TestApi;
import app.network.api.UserSession;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DailyCheckInTest {
    @Test
    public void checkingInShowsTheRewardOnceADay() throws Exception {
        ApiServer server = TestApi.start();
        String id = server.store.addUser("money", "5").get("id");
        UserSession.getInstance().setUserId(id);
        Activity activity = Robolectric.setupActivity(Activity.class);
        ArrayList<DailyCheckInListBean.DetailBean> days = new Gson().fromJson("[{\"day\":1,\"value\":10,\"status\":0}]",
                new TypeToken<ArrayList<DailyCheckInListBean.DetailBean>>() {}.getType());
        Dialog checkIn = new Dialog(activity);
        checkIn.show();

        new DailyCheckInClickListener(checkIn, activity, 0, days).onClick(null);
        TestApi.await(() -> ShadowDialog.getLatestDialog() != checkIn);
        View reward = ShadowDialog.getLatestDialog().findViewById(R.id.diamond_num).getRootView();
        assertEquals("1", ((TextView) reward.findViewById(R.id.day)).getText().toString());
        assertEquals("钻石10个", ((TextView) reward.findViewById(R.id.diamond_num)).getText().toString());
        assertFalse(checkIn.isShowing());
        assertEquals("15", server.store.user(id).get("money"));

        new DailyCheckInClickListener(checkIn, activity, 0, days).onClick(null);
        TestApi.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
    }
}
