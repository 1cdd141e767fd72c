/*
 * Tests the Compose tag editor against the TestApi server. The intent's LIST extra holds the tags
 * already chosen, and the screen loads the full label set from the server. Its heading shows the
 * count out of 10, and tapping a label toggles it. Save returns the selection under LIST with
 * RESULT_OK, while an eleventh tag and an empty selection are each refused with a toast.
 */
package com.zentanex.social.components.profile.edit.tags

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network.TestApi
import com.netease.nim.demo.DemoCache
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditTagsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = TestApi.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheServersLabelsAndReturnsTheToggledSelection() {
        DemoCache.setUserId(server.store.addUser("nickname", "Me")["id"])
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditTagsActivity::class.java)
            .putExtra("LIST", arrayOf("运动"))
        ActivityScenario.launchActivityForResult<EditTagsActivity>(intent).use { scenario ->
            compose.waitUntil(10000) { compose.onAllNodesWithText("读书").fetchSemanticsNodes().isNotEmpty() }
            // The heading counts the tags preselected by the intent: one was given, so 1/10.
            compose.onNodeWithText("我的标签(1/10)").assertExists()
            compose.onNodeWithText("运动").performClick()
            compose.onNodeWithText("旅行").performClick()
            compose.onNodeWithText("读书").performClick()
            compose.onNodeWithText("保存").performClick()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // Tapping removes the preselected tag and adds two, so the result holds exactly the
            // two added, in the order they were tapped.
            assertArrayEquals(arrayOf("旅行", "读书"), scenario.result.resultData.getStringArrayExtra("LIST"))
        }
    }

    @Test
    fun anEleventhTagIsRefusedAndSavingNoneKeepsTheScreenOpen() {
        DemoCache.setUserId(server.store.addUser("nickname", "Me")["id"])
        val ten = arrayOf("运动", "旅行", "音乐", "美食", "电影", "钓鱼", "摄影", "绘画", "舞蹈", "游泳")
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditTagsActivity::class.java).putExtra("LIST", ten)
        ActivityScenario.launch<EditTagsActivity>(intent).use {
            compose.waitUntil(10000) { compose.onAllNodesWithText("读书").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("读书").performClick()
            // The toast is posted to the main looper, so it is idled before the latest toast is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("最多选10个标签", ShadowToast.getTextOfLatestToast())
            // The count stays at 10, showing the refused tag was not added.
            compose.onNodeWithText("我的标签(10/10)").assertExists()
        }
        // putExtra replaces LIST on the same intent, so this launch starts with one tag, which is
        // then deselected to leave none.
        ActivityScenario.launch<EditTagsActivity>(intent.putExtra("LIST", arrayOf("运动"))).use { scenario ->
            compose.waitUntil(10000) { compose.onAllNodesWithText("读书").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("运动").performClick()
            compose.onNodeWithText("保存").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast())
            // The refused save must leave the activity open.
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
    }
}
