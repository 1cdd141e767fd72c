/*
 * Opens the daily check-in dialog from the me tab rows against an ApiServer and checks a first
 * claim and a repeat. The openCheckIn helper clicks the row, takes the DailyCheckInView out of the
 * newest dialog, and waits until its checkInList has loaded. The test then claims, waits for the
 * reward dialog to replace the check-in one, checks the balance, and opens the dialog a second
 * time.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentanex.social.bat.R;
import com.zentanex.social.components.main.me.MeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.TestApi;
import app.network.api.UserSession;
import app.ui.home.DailyCheckInView;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DailyCheckInTest {
    private static DailyCheckInView openCheckIn() throws InterruptedException {
        MeRows.click("每日签到");
        Dialog dialog = ShadowDialog.getLatestDialog();
        DailyCheckInView view = (DailyCheckInView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        TestApi.await(() -> view.checkInList != null);
        return view;
    }

    @Test
    public void theMeTabsCheckInShowsTheRewardOnceADay() throws Exception {
        ApiServer server = TestApi.start();
        String id = server.store.addUser("money", "5").get("id");
        UserSession.getInstance().setUserId(id);
        // Clearing daily_check_in_time from the session preferences stops a value left by an
        // earlier run from affecting this claim.
        UserSession.getInstance().preferences.edit().remove("daily_check_in_time").commit();

        DailyCheckInView checkIn = openCheckIn();
        Dialog checkInDialog = ShadowDialog.getLatestDialog();
        checkIn.claimText.performClick();
        // The reward arrives as a new dialog, so the test waits until the latest dialog is no
        // longer the check-in one.
        TestApi.await(() -> ShadowDialog.getLatestDialog() != checkInDialog);
        View reward = ShadowDialog.getLatestDialog().findViewById(R.id.diamond_num).getRootView();
        assertEquals("1", ((TextView) reward.findViewById(R.id.day)).getText().toString());
        assertEquals("钻石10个", ((TextView) reward.findViewById(R.id.diamond_num)).getText().toString());
        assertFalse(checkInDialog.isShowing());
        // Starting from money 5, the claim adds 10 to reach 15, which matches the ten-diamond
        // reward text.
        assertEquals("15", server.store.user(id).get("money"));

        DailyCheckInView again = openCheckIn();
        assertEquals("明日可领", again.claimText.getText().toString());
        again.claimText.performClick();
        // A second claim on the same day is refused with a toast instead of a reward dialog.
        TestApi.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
    }
}
