/*
 * Exercises the Compose-drawn user profile against the server from TestApi.start, which is stopped
 * after every test. Each test first seeds the profile's owner. open then seeds the viewer with a
 * chosen diamond balance, makes that viewer DemoCache's user, and launches the screen with the
 * owner's id, returning only once her nickname has rendered. The tests tap Compose nodes by their
 * text and read the results from server.store, the clipboard, a dialog found through Screens, or
 * the next started activity.
 */
package com.zentanex.social.components.user.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network.TestApi
import com.netease.nim.avchatkit.activity.AVChatActivity
import com.netease.nim.demo.DemoCache
import com.netease.nim.demo.event.AppModuleProxy
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.zentanex.social.bat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.luck.picture.lib.tools.DoubleUtils
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import start.Screens

@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh server, and tearDown
     * stops it.
     */
    private val server: ApiServer = TestApi.start()

    @After
    fun tearDown() = server.stop()

    private fun open(money: String, her: String): ActivityScenario<UserProfileActivity> {
        // The viewer must be DemoCache's user before launch, because the follow, unlock and
        // balance checks below read that id.
        DemoCache.setUserId(server.store.addUser("nickname", "Me", "money", money)["id"])
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserProfileActivity::class.java).putExtra("ID", her)
        // The caller closes the returned scenario, here through use. Waiting for Her means every
        // test starts with the profile loaded, which is why each test seeds the owner's nickname
        // as Her.
        return ActivityScenario.launch<UserProfileActivity>(intent).also { waitFor("Her") }
    }

    /**
     * Polls the Compose tree for up to ten seconds until some node shows the text. On timeout
     * waitUntil throws and fails the test, rather than returning false.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun followsThenUnlocksAndCopiesWechat() {
        val her = server.store.addUser("nickname", "Her", "gender", "0", "wechat", "wx_her", "wechat_auth", "1")["id"]!!
        open("3000", her).use {
            compose.onNodeWithText("关注").performClick()
            waitFor("已关注")
            // A follow is stored as the viewer id, a > sign and the target id, so this checks that
            // the exact pair reached the server.
            assertTrue(server.store.follows.contains(DemoCache.getUserId() + ">" + her))

            compose.onNodeWithText("微信").performClick()
            // With a balance of 3000 the offer prices the unlock at 2980 diamonds. The owner is
            // seeded with a wechat id and wechat_auth 1, so the unlocked field can show wx_her.
            waitFor("2980钻石直接解锁")
            compose.onNodeWithText("2980钻石直接解锁").performClick()
            waitFor("wx_her")
            compose.onNodeWithText("复制微信").performClick()
            val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
            // The copy button is checked through the system clipboard service, whose first clip
            // item must hold the id.
            assertEquals("wx_her", clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }

    @Test
    fun aVoiceIntroWithoutADurationStillShowsTheProfile() {
        // voice_duration is stored as an empty string. The test passes as long as the profile
        // still renders, so the wait inside open is the whole check.
        val her = server.store.addUser("nickname", "Her", "voice_auth", "1", "voice_duration", "")["id"]!!
        open("0", her).close()
    }

    @Test
    fun unlockWithoutBalanceIsRefused() {
        val her = server.store.addUser("nickname", "Her", "wechat", "wx_her", "wechat_auth", "1")["id"]!!
        open("0", her).use { scenario ->
            compose.onNodeWithText("微信").performClick()
            waitFor("2980钻石直接解锁")
            compose.onNodeWithText("2980钻石直接解锁").performClick()
            // Waits until the view model's unlockSuccessEvent holds true, reading it inside
            // onActivity so the access runs on the main thread. With a zero balance, what follows
            // is the recharge prompt below, not the wechat id.
            compose.waitUntil(10000) { var raised = false; scenario.onActivity { raised = it.viewModel.unlockSuccessEvent.value == true }; raised }
            val prompt = Screens.dialog()
            assertEquals("充值钻石，即刻解锁女神微信与她畅聊互动～", prompt.findViewById<TextView>(R.id.tv_msg).text.toString())
            compose.onNodeWithText("wx_her").assertDoesNotExist()
            // The refused unlock must leave the stored balance at 0.
            assertEquals("0", server.store.user(DemoCache.getUserId())!!["money"])
        }
    }

    @Test
    fun aCallWithoutBalanceOffersRechargeInsteadOfRinging() {
        NimUIKit.setModuleProxy(AppModuleProxy())
        val her = server.store.addUser("nickname", "Her")
        open("0", her["id"]!!).use { scenario ->
            compose.onNodeWithText("打给她").performClick()
            // With a zero balance the tap shows a dialog containing mYu_buzu at once, records no
            // call on the server and starts no activity.
            assertTrue(Screens.dialog().findViewById<View>(R.id.mYu_buzu) != null)
            assertTrue(server.store.calls.isEmpty())
            scenario.onActivity { assertEquals(null, shadowOf(it).nextStartedActivity) }

            // Once the balance is raised to 100 on the server, the same tap must start the call
            // activity instead; the wait covers the round trip.
            server.store.set(DemoCache.getUserId(), "money", "100")
            compose.onNodeWithText("打给她").performClick()
            compose.waitUntil(10000) { var started = false; scenario.onActivity { started = shadowOf(it).peekNextStartedActivity() != null }; started }
            // The call goes to her yx_accid, carried under AVChatActivity.KEY_ACCOUNT.
            scenario.onActivity { assertEquals(her["yx_accid"], shadowOf(it).nextStartedActivity.getStringExtra(AVChatActivity.KEY_ACCOUNT)) }
        }
    }

    @Test
    fun tappingHerMessageInTheChatOpensHerProfile() {
        val her = server.store.addUser("nickname", "Her")
        val accid = her["yx_accid"]!!
        NimUIKit.setModuleProxy(AppModuleProxy())
        // The message is saved locally as sent from her account, so the chat's first row is her
        // message, and a tap on it leads to her profile rather than the viewer's.
        val message = MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, "hi").apply { fromAccount = accid }
        NIMClient.getService(MsgService::class.java).saveMessageToLocal(message, false)
        val intent = Intent(ApplicationProvider.getApplicationContext(), P2PMessageActivity::class.java).putExtra("account", accid)
        // setup takes the chat activity through create, start and resume, so its message list
        // holds the saved message.
        val chat = Robolectric.buildActivity(P2PMessageActivity::class.java, intent).setup().get()
        // the proxy drops a tap within TIME of the last one, timed in a static that earlier tests share
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        chat.messageList.getChildAt(0).performClick()
        TestApi.await { shadowOf(chat).peekNextStartedActivity() != null }
        // The profile is opened by her user id, which must be mapped back from the chat account
        // the row carries.
        assertEquals(her["id"], shadowOf(chat).nextStartedActivity.getStringExtra("ID"))
    }
}
