/*
 * Follows new phone numbers through sign-up against an ApiServer on a free port: login with the
 * issued SMS code, the profile set-up screen, and then the main screen of the skin the login
 * belongs to. The server's URL reaches the app through the api.base.url system property.
 * ApiClient.instance is cleared both times the property changes, so no client held from before
 * stays in use. The set-up screen is driven through the Compose rule and its viewModel fields.
 * Each wait idles the main looper itself, because server answers arrive from other threads.
 */
package start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.network.TestApi
import app.network.api.ApiClient
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zentanex.social.activity.login.RegisterActivity
import com.zentanex.social.bat.R
import com.zentanex.social.components.main.MainActivity
import com.zentanex.social.components.profile.setup.SetupProfileActivity
import com.zentanex.social.video.account.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import java.io.File
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
// Text is measured as on a device, so the set-up form with its avatar fits the 470dp screen.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server take any free port; baseUrl() then gives its address.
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

    /** Signs in a phone number with the SMS code the server issued. */
    private fun logIn(login: RegisterActivity, phone: String): RegisterActivity {
        Screens.type(login, R.id.phone, phone)
        Screens.click(login.window.decorView, R.id.get_code)
        // The code is issued asynchronously, so this waits until the server's store holds one for
        // the phone.
        Screens.await { server.store.smsCode(phone) != null }
        Screens.type(login, R.id.code, server.store.smsCode(phone))
        Screens.click(login.window.decorView, R.id.login)
        // Returns the same activity so the caller can wait on what it starts next.
        return login
    }

    @Test
    fun aNewAccountSetsUpItsProfileWithAnAvatarThenOpensTheMainUi() {
        val login = logIn(Robolectric.buildActivity(RegisterActivity::class.java).setup().get(), "13900000002")
        // Peeking leaves the start in place, so the next line can still take its intent.
        Screens.await { shadowOf(login).peekNextStartedActivity() != null }
        // The empty Compose rule launches nothing itself, so the set-up screen is launched here
        // from the intent the login started. use closes the scenario at the end.
        ActivityScenario.launch<SetupProfileActivity>(shadowOf(login).nextStartedActivity).use { scenario ->
            lateinit var setup: SetupProfileActivity
            scenario.onActivity { setup = it }
            // Waits until the screen has filled in a nickname before the avatar is chosen.
            compose.waitUntil(10000) { setup.viewModel.nickname.isNotEmpty() }
            TestApi.pointUploads(server)
            compose.onNodeWithText("上传头像").performClick()
            // The picker screen that the tap starts is consumed and never run. Its result is fed
            // straight to the selection listener below.
            shadowOf(setup).nextStartedActivity
            val face = File(setup.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { compressPath = face.path }))
            compose.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idle(); setup.viewModel.name.isNotEmpty() }
            compose.onNodeWithText(setup.viewModel.birthDate).performClick()
            val picker = ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog
            // DatePicker months start at 0, so month 10 is November. The birthday checked below is
            // therefore 1998-11-19.
            picker.updateDate(1998, 10, 19)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            compose.onNodeWithText("开启心动之旅").performClick()
            compose.waitUntil(10000) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(setup).peekNextStartedActivity() != null
            }
            assertEquals(MainActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
            val user = server.store.byField("mobile", "13900000002")
            assertEquals(setup.viewModel.nickname, user["nickname"])
            assertEquals("1998-11-19", user["birthday"])
            // The stored age is the number of whole years from the birthday to today, so this
            // expectation moves with the current date.
            assertEquals(Period.between(LocalDate.of(1998, 11, 19), LocalDate.now()).years.toString(), user["age"])
            assertEquals(setup.viewModel.name, user["avatar"])
            // The stored file's key is "app-bucket/" plus whatever follows "example/" in the
            // avatar value. For example, an avatar ending in "example/a.jpg" is looked up as
            // "app-bucket/a.jpg".
            assertArrayEquals(byteArrayOf(1, 2, 3), server.store.files["app-bucket/" + user["avatar"]!!.substringAfter("example/")])
        }
    }

    @Test
    fun aNewAccountOnTheVideoLoginSetsUpThenStaysInTheVideoSkin() {
        val login = logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "13900000003")
        Screens.await { shadowOf(login).peekNextStartedActivityForResult() != null }
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity
        val controller = Robolectric.buildActivity(SetupProfileActivity::class.java, request.intent)
        // The calling activity is set before setup(), so set-up sees a caller from onCreate on.
        shadowOf(controller.get()).setCallingActivity(login.componentName)
        val setup = controller.setup().get()
        compose.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idle(); setup.viewModel.nickname.isNotEmpty() }
        // One day short of 18 years, so the age check refuses it with the toast awaited below.
        setup.viewModel.birthDate = LocalDate.now().minusYears(18).plusDays(1).toString()
        compose.onNodeWithText("开启心动之旅").performClick()
        compose.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "年龄选择区间为18-80岁之间" }
        assertFalse(setup.isFinishing)
        setup.viewModel.birthDate = "1998-11-19"
        compose.onNodeWithText("开启心动之旅").performClick()
        compose.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idle(); setup.isFinishing }
        assertEquals(null, shadowOf(setup).peekNextStartedActivity())
        // The result is passed to the login by hand, since the two activities were built
        // separately.
        shadowOf(login).receiveResult(request.intent, shadowOf(setup).resultCode, null)
        Screens.await { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(com.zentanex.social.video.main.MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
