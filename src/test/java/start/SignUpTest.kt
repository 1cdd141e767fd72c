package start

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.network.api.ApiClient
import com.zentanex.social.activity.login.RegisterActivity
import com.zentanex.social.bat.R
import com.zentanex.social.components.main.MainActivity
import com.zentanex.social.components.profile.setup.SetupProfileActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer(0)
            System.setProperty("api.base.url", server.baseUrl())
            ApiClient.instance = null
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("api.base.url")
            ApiClient.instance = null
            server.stop()
        }
    }

    @Test
    fun aNewAccountSetsUpItsProfileThenOpensTheMainUi() {
        val login = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        Screens.type(login, R.id.phone, "13900000002")
        Screens.click(login.window.decorView, R.id.get_code)
        Screens.await { server.store.smsCode("13900000002") != null }
        Screens.type(login, R.id.code, server.store.smsCode("13900000002"))
        Screens.click(login.window.decorView, R.id.login)
        Screens.await { shadowOf(login).peekNextStartedActivity() != null }
        ActivityScenario.launch<SetupProfileActivity>(shadowOf(login).nextStartedActivity).use { scenario ->
            lateinit var setup: SetupProfileActivity
            scenario.onActivity { setup = it }
            compose.waitUntil(10000) { setup.viewModel.nickname.isNotEmpty() }
            compose.onNodeWithText("开启心动之旅").performClick()
            compose.waitUntil(10000) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(setup).peekNextStartedActivity() != null
            }
            assertEquals(MainActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
            val user = server.store.byField("mobile", "13900000002")
            assertEquals(setup.viewModel.nickname, user["nickname"])
            assertEquals(setup.viewModel.birthDate, user["birthday"])
        }
    }
}
