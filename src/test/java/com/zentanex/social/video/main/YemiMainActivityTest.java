/*
 * Covers signing in and the me area of the main screen. The first test drives the login screen
 * through Screens helpers: it types a phone number, asks for a code, reads the code the server
 * stored for that number and submits it. It then follows the started MainActivity to check the
 * shell grid, the me tab's text and sign-out. The second test opens settings directly with a saved
 * token and checks account deletion and sign-out, which must also clear the token.
 */
package com.zentanex.social.video.main;

import static start.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.UserHomePageActivity;
import com.netease.nim.demo.config.preference.Preferences;
import com.zentanex.social.components.deleteaccount.DeleteAccountActivity;
import com.zentanex.social.video.account.login.LoginActivity;
import com.zentanex.social.video.main.me.settings.SettingsActivity;

import java.io.IOException;

import app.network.TestApi;
import app.ui.click.MeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class YemiMainActivityTest {
    @Test
    public void signingInShowsNineFateShellsAndTheMeTabShowsTheUserAndSignsOut() throws IOException {
        ApiServer server = TestApi.start();
        server.store.addUser("mobile", "13700000091", "nickname", "小林", "bio", "爱看海");
        // Twelve shells are seeded, so the later check for nine items shows that the grid lists
        // fewer than all of them.
        for (int i = 0; i < 12; i++) server.store.addShell("贝壳" + i, "上海", "旅行", "你好");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        start.Screens.type(login, R.id.phone, "13700000091");
        start.Screens.click(login.getWindow().getDecorView(), R.id.get_code);
        // The code exists in the store only after the request completes, so it is awaited before
        // being typed.
        await(() -> server.store.smsCode("13700000091") != null);
        start.Screens.type(login, R.id.code, server.store.smsCode("13700000091"));
        start.Screens.click(login.getWindow().getDecorView(), R.id.login);

        MainActivity main = (MainActivity) start.Screens.next(login);
        // The grid is reached by position, as the first child of the first child of fl_content, so
        // a layout change there breaks this path.
        RecyclerView grid = (RecyclerView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.fl_content)).getChildAt(0)).getChildAt(0);
        await(() -> {
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 9;
        });
        grid.getChildAt(0).performClick();
        // Tapping a shell must open UserHomePageActivity.
        assertEquals(UserHomePageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        start.Screens.click(main.getWindow().getDecorView(), R.id.tv_tab_me);
        // The me tab must show the nickname, the bio and an ID line, in that order.
        await(() -> start.Screens.text(main.getWindow().getDecorView()).contains("小林\n爱看海\nID: "));
        ((MeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content)).viewModel.logoutEvent.setValue(true);
        // Sign-out is triggered by setting the view model's logoutEvent rather than by a tap, and
        // the activity must answer by starting the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsOpenAccountDeletionAndSignOutForgetsTheLogin() {
        // With a token saved, signing out must remove it, so that getUserToken returns null.
        Preferences.saveUserToken("token");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        start.Screens.click(settings.getWindow().getDecorView(), R.id.ll_unregister);
        assertEquals(DeleteAccountActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        start.Screens.click(settings.getWindow().getDecorView(), R.id.tv_logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(Preferences.getUserToken());
    }
}
