/*
 * Tests account deletion end to end against the in-process TestApi server. A user is added to the
 * server's store, made the session user, and the Compose delete screen is driven by tapping a
 * reason and confirming. The first test opens the screen directly. It checks that the server lost
 * the user and stored the reason as a report, and that MainActivity is started with clear-top and
 * single-top. The second turns on audit mode 2, reaches the screen from the settings row and
 * expects the login screen instead. Each test stops the server in finally so a failure does not
 * leave it running.
 */
package com.zentanex.social.components.deleteaccount

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network.TestApi
import app.network.api.UserSession
import android.view.View
import com.netease.nim.demo.config.preference.Preferences
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.SettingActivity
import com.zentanex.social.components.main.MainActivity
import com.zentanex.social.video.account.login.LoginActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {
    /**
     * An empty compose rule attaches to whatever activity ActivityScenario launches, so each test
     * chooses its own launch intent.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun confirmingAReasonDeletesTheAccountAndReturnsToTheMainUi() {
        val server = TestApi.start()
        try {
            val id = server.store.addUser()["id"]!!
            UserSession.getInstance().setUserId(id)
            ActivityScenario.launch(DeleteAccountActivity::class.java).use {
                lateinit var screen: DeleteAccountActivity
                // Captures the activity so the await below can poll isFinishing from the test
                // thread.
                it.onActivity { activity -> screen = activity }
                compose.onNodeWithText("担心隐私安全").performClick()
                compose.onNodeWithText("确定").performClick()
                // Deletion goes through the server asynchronously, so the test waits for the
                // screen to finish rather than asserting right after the click.
                TestApi.await { screen.isFinishing }
                assertEquals(null, server.store.user(id))
                // The tapped reason's text becomes the content of the latest report stored on the
                // server.
                assertEquals("担心隐私安全", server.store.reports.last()["content"])
                assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
                val main = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
                assertEquals(MainActivity::class.java.name, main.component!!.className)
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Masking with both flags checks that each one is set while ignoring any other
                // flags on the intent.
                assertEquals(flags, main.flags and flags)
                // With a default of true the check fails if the extra is absent, so this asserts
                // it was explicitly set to false.
                assertFalse(main.getBooleanExtra("LaunchUI.logout", true))
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun inAuditTheBatSettingsRowDeletesTheAccountAndOpensTheVideoSkinsLogin() {
        val server = TestApi.start()
        try {
            val id = server.store.addUser()["id"]!!
            UserSession.getInstance().setUserId(id)
            // Audit mode is a persisted preference, so it is reset to 0 in finally to keep it from
            // leaking into other tests.
            Preferences.saveIsAudit(2)
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            settings.findViewById<View>(R.id.rl_delete_account).performClick()
            // Launching the very intent the settings screen started checks the row's wiring as
            // well as the deletion.
            ActivityScenario.launch<DeleteAccountActivity>(shadowOf(settings).nextStartedActivity).use {
                compose.onNodeWithText("担心隐私安全").performClick()
                compose.onNodeWithText("确定").performClick()
                val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
                // Waits for any activity start on the application; that start must be the login
                // screen.
                TestApi.await { app.peekNextStartedActivity() != null }
                assertEquals(null, server.store.user(id))
                assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
            }
        } finally {
            Preferences.saveIsAudit(0)
            server.stop()
        }
    }
}
