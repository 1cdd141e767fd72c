/*
 * Covers StartActivity's launch flow against one ApiServer per class, on a free port whose URL is
 * passed through api.base.url. Before each test, the state a fresh process would start without is
 * reset: the ApiClient instance, the show-once flag cache and BaseSplashActivity.firstLaunch.
 * After each test, the server's switchStatus returns to 0. loggedIn() marks consent and the phone
 * request as done and stores a new user in the session and preferences, so a launch goes straight
 * to routing by the switch: 0 opens MainActivity and 2 opens the bat HomeActivity.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.network.api.ApiClient;
import app.network.api.UserSession;
import app.util2.ShowOnceFlags;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.demo.config.preference.Preferences;
import com.zentanex.social.activity.login.RegisterActivity;
import com.zentanex.social.base.MyApplication;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.HomeActivity;
import com.zentanex.social.common.components.BaseSplashActivity;
import com.zentanex.social.components.main.MainActivity;
import com.zentanex.social.components.start.StartActivity;

import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.ApiServer;

/** The start: consent, device id, the route by the server's switch, login, and the hosts' tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("api.base.url");
        ApiClient.instance = null;
        server.stop();
    }

    @Before
    public void freshProcess() {
        ApiClient.instance = null;
        ShowOnceFlags.flagCache.clear();
        BaseSplashActivity.firstLaunch = false;
    }

    @After
    public void resetSwitch() {
        // Without this, a test that changes the switch would route every later launch to another
        // host.
        server.store.switchStatus = 0;
    }

    private static Activity launch() {
        // setup() runs the splash through create, start and resume, so its first dialog or request
        // is already under way when this returns.
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** A consented, logged-in user of the server. */
    private static Map<String, String> loggedIn() {
        // These two flags are the ones the launch checks for consent and the phone request.
        // Marking them skips both steps.
        ShowOnceFlags.markShown("user_permission_agreement");
        ShowOnceFlags.markShown("read_phone_state_permission_requested");
        Map<String, String> user = server.store.addUser("nickname", "阿明");
        UserSession.getInstance().setUserId(user.get("id"));
        Preferences.saveUserAccount(user.get("yx_accid"));
        Preferences.saveUserToken(user.get("yx_token"));
        return user;
    }

    @Test
    public void declinedConsentTwiceLeavesTheApp() {
        Activity splash = launch();
        // Declining once shows a second tips dialog instead of leaving the app straight away.
        Screens.click(Screens.dialog(), R.id.cancel);
        View tips = Screens.dialog();
        Screens.click(tips, R.id.cancel);
        assertTrue(splash.isFinishing());
        // After a refusal, consent is still first-time, so the next launch asks again.
        assertTrue(ShowOnceFlags.isFirstTime("user_permission_agreement"));
    }

    @Test
    public void agreedConsentAsksForThePhoneThenOpensLogin() {
        Activity splash = launch();
        Screens.click(Screens.dialog(), R.id.ok);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Drops the start recorded before the answer, so Screens.next below sees the one that
        // follows the denial.
        shadowOf(splash).getNextStartedActivity();
        // Even with the phone permission denied, the flow goes on to login.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(Screens.next(splash) instanceof RegisterActivity);
        assertFalse(ShowOnceFlags.isFirstTime("user_permission_agreement"));
    }

    @Test
    public void deviceIdIsKeptAndReported() {
        loggedIn();
        BaseSplashActivity first = (BaseSplashActivity) launch();
        String id = first.getDeviceNumber();
        // The id is kept in the "GUID" preferences under "uuid", and the second launch reads the
        // same one back.
        assertEquals(id, ApplicationProvider.getApplicationContext().getSharedPreferences("GUID", Context.MODE_PRIVATE).getString("uuid", ""));
        BaseSplashActivity second = (BaseSplashActivity) launch();
        assertEquals(id, second.getDeviceNumber());
        // The report's content carries "device_number=" followed by that id.
        Screens.await(() -> server.store.reports.stream().anyMatch(r -> r.get("content").contains("device_number=" + id)));
        // Both launches' switch answers have landed (each splash finishes on its answer), so none reaches the next test.
        Screens.await(() -> first.isFinishing() && second.isFinishing());
    }

    @Test
    public void aCallNotificationOpensTheMainUiOnce() {
        loggedIn();
        MyApplication.preloader.fullyLoadIfPossible();
        Intent call = new Intent(ApplicationProvider.getApplicationContext(), StartActivity.class)
                .putExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION, true);
        Activity splash = Robolectric.buildActivity(StartActivity.class, call).setup().get();
        Screens.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The second get finds nothing, so the main screen was started exactly once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void switchOffOpensTheMainUi() {
        loggedIn();
        // switchStatus is 0 here, the value resetSwitch restores.
        assertTrue(Screens.next(launch()) instanceof MainActivity);
    }

    @Test
    public void auditSwitchOpensTheBatHomeFromTheLauncherAndFromLogin() {
        // The logged-in user gets this phone number, so the login below signs into the same
        // account.
        server.store.set(loggedIn().get("id"), "mobile", "13900000002");
        server.store.switchStatus = 2;
        assertTrue(Screens.next(launch()) instanceof HomeActivity);
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Screens.type(login, R.id.phone, "13900000002");
        Screens.click(login.getWindow().getDecorView(), R.id.get_code);
        Screens.await(() -> server.store.smsCode("13900000002") != null);
        Screens.type(login, R.id.code, server.store.smsCode("13900000002"));
        Screens.click(login.getWindow().getDecorView(), R.id.login);
        assertTrue(Screens.next(login) instanceof HomeActivity);
    }

    @Test
    public void loginRefusesAWrongCodeAndTakesTheIssuedOne() {
        server.store.addUser("mobile", "13900000001");
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Screens.type(login, R.id.phone, "13900000001");
        Screens.click(login.getWindow().getDecorView(), R.id.get_code);
        Screens.await(() -> server.store.smsCode("13900000001") != null);
        String code = server.store.smsCode("13900000001");
        // Picks a code that cannot match: "1111" if the issued code is "0000", and "0000"
        // otherwise.
        Screens.type(login, R.id.code, code.equals("0000") ? "1111" : "0000");
        Screens.click(login.getWindow().getDecorView(), R.id.login);
        assertTrue(Screens.text(Screens.dialog()).contains("验证码错误"));
        // The error dialog must be dismissed before the right code is typed.
        Screens.click(Screens.dialog(), R.id.tip_ok);
        Screens.type(login, R.id.code, code);
        Screens.click(login.getWindow().getDecorView(), R.id.login);
        assertTrue(Screens.next(login) instanceof MainActivity);
        // After login the app stores the account's yx_accid as the user account.
        assertEquals(server.store.byField("mobile", "13900000001").get("yx_accid"), Preferences.getUserAccount());
    }

    @Test
    public void mainUiShowsItsTabsAndTheUsersHeader() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One tab view for each entry of TABS.
        assertEquals(MainActivity.TABS.size(), main.tabLayout.getChildCount());
        // The last tab is expected to show the user's header, found by the nickname from
        // loggedIn().
        main.tabLayout.getChildAt(MainActivity.TABS.size() - 1).performClick();
        Screens.await(() -> Screens.text(main.getWindow().getDecorView()).contains("阿明"));
    }
}
