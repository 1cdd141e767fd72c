/*
 * Tests recording a voice signature in the Compose editor and saving it through the TestApi
 * server. The server's base URL is set as a system property and uploads are pointed at it before
 * the screen starts, and the property is cleared afterwards. The test grants the record
 * permission, records a take, retakes and writes three bytes to the recording path. It then checks
 * that the returned CONTENT URL names the uploaded key and that INTEGER holds the retake's length
 * in seconds.
 */
package com.zentanex.social.components.profile.edit.voice

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network.TestApi
import com.netease.nim.demo.DemoCache
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditVoiceActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs in the property initializer, so the base URL is set before the activity under test is
     * launched.
     */
    private val server = TestApi.start().also { System.setProperty("api.base.url", it.baseUrl()); TestApi.pointUploads(it) }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        server.stop()
    }

    /** The round recorder button: clickable, no text and no button role. */
    private val recorderButton = SemanticsMatcher("recorder button") {
        it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) &&
            !it.config.contains(SemanticsProperties.Role)
    }

    @Test
    fun recordsAndHandsTheUploadedVoiceBack() {
        DemoCache.setUserId(server.store.addUser("nickname", "Me")["id"])
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ActivityScenario.launchActivityForResult<EditVoiceActivity>(Intent(app, EditVoiceActivity::class.java)).use { scenario ->
            compose.onNode(recorderButton).performClick()
            // Advancing the compose main clock by 2000 ms makes the first take last 2 s without
            // waiting in real time.
            compose.mainClock.advanceTimeBy(2000)
            compose.onNode(recorderButton).performClick()
            // A retake counts from 0; its 4 s are handed back as the voice's length.
            compose.onNodeWithText("重录").performClick()
            compose.onNodeWithText("录制中").assertExists()
            // Written under the app cache at the path the recorder is expected to use, so the
            // upload sends exactly these three bytes.
            File(app.cacheDir, "MediaRecorder/voice.m4a").writeBytes(byteArrayOf(1, 2, 3))
            compose.mainClock.advanceTimeBy(4000)
            compose.onNode(recorderButton).performClick()
            compose.onNodeWithText("试听").assertExists()
            compose.onNodeWithText("保存").performClick()
            // Each poll idles the main looper so upload callbacks can run, and runCatching treats
            // a result that is not yet available as not done.
            compose.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idle(); runCatching { scenario.result }.isSuccess }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            val url = scenario.result.resultData.getStringExtra("CONTENT")!!
            assertEquals(4, scenario.result.resultData.getIntExtra("INTEGER", 0))
            // single fails unless exactly one stored key contains voice/.
            val key = server.store.files.keys.single { it.contains("voice/") }
            // The returned URL and the stored key must end in the same name after voice/, which
            // ties the result to this upload.
            assertEquals(url.substringAfter("voice/"), key.substringAfter("voice/"))
            assertArrayEquals(byteArrayOf(1, 2, 3), server.store.files[key])
        }
    }
}
