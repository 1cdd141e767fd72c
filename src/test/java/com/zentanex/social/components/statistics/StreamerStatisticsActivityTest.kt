/*
 * Checks the statistics screen opened from the me tab, which is drawn with Compose and so is read
 * through an empty Compose rule rather than a view tree. Two calls are seeded with the current
 * time, one placed by the user and one received, so both count toward today's figures.
 */
package com.zentanex.social.components.statistics

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.network.TestApi
import app.network.api.UserSession
import com.zentanex.social.components.main.me.MeRows

@RunWith(RobolectricTestRunner::class)
class StreamerStatisticsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTodaysCallFigures() {
        val server = TestApi.start()
        val id = server.store.addUser("type", "2")["id"]!!
        UserSession.getInstance().setUserId(id)
        val caller = server.store.addUser()["id"]!!
        val now = System.currentTimeMillis().toString()
        server.store.calls.add(mapOf("user_id" to id, "to_user_id" to caller, "status" to "1", "duration" to "90", "createtime" to now))
        server.store.calls.add(mapOf("user_id" to caller, "to_user_id" to id, "status" to "0", "duration" to "0", "createtime" to now))

        MeRows.open("我的数据统计")
        // The call with duration 90 is expected to read 01:30, 90 seconds as minutes and seconds;
        // up to ten seconds are allowed for the server reply.
        compose.waitUntil(10000) { compose.onAllNodesWithText("01:30").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("100%").assertExists()
        compose.onNodeWithText("我的数据统计").assertExists()
    }
}
