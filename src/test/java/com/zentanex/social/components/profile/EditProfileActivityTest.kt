/*
 * Drives the profile editor through its rows and dialogs, saves, and checks what the server store
 * then holds for the user. Each test adds a new user and makes it the session user in both
 * DemoCache and UserSession. It then opens the screen, either from the Me tab row or directly.
 * open waits until the view model has loaded userInfo, so no assertion runs against an empty form.
 * Saving counts as finished once the activity is finishing, and only then is the store's user map
 * read.
 */
package com.zentanex.social.components.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.NumberPicker
import app.network.TestApi
import app.network.api.UserSession
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bat.R
import com.zentanex.social.components.main.me.MeRows
import com.zentanex.social.components.profile.edit.CommonEditActivity
import com.zentanex.social.components.profile.edit.tags.EditTagsActivity
import com.zentanex.social.components.profile.edit.voice.EditVoiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    /**
     * JUnit builds a fresh instance for each test, so each test starts its own server here, and
     * tearDown stops it.
     */
    private val server = TestApi.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The default argument builds a new activity at call time, which is how the first test's last
     * assertion reloads the saved profile from the server.
     */
    private fun open(activity: EditProfileActivity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()): EditProfileActivity {
        TestApi.await { activity.viewModel.userInfo != null }
        return activity
    }

    @Test
    fun fromTheMeTabPickedIncomeAndEditedSignatureAreSavedAndLoadBack() {
        val me = server.store.addUser("nickname", "Me", "income", "1")
        DemoCache.setUserId(me["id"])
        UserSession.getInstance().setUserId(me["id"])
        val activity = open(MeRows.open("编辑资料") as EditProfileActivity)
        // mapOf keeps insertion order, so ll_signature is clicked last and its editor intent is
        // the one left in signature after the loop.
        val editors = mapOf(R.id.ll_nickname to CommonEditActivity::class.java, R.id.ll_tags to EditTagsActivity::class.java,
            R.id.ll_voice_signature to EditVoiceActivity::class.java, R.id.ll_signature to CommonEditActivity::class.java)
        var signature = Intent()
        for ((row, editor) in editors) {
            activity.findViewById<android.view.View>(row).performClick()
            // Reading the next started-for-result activity also removes it, so each row's check
            // sees only its own launch.
            signature = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(editor.name, signature.component!!.className)
        }
        assertEquals("个性签名", signature.getStringExtra("NAME"))
        // Delivers a result as if the signature editor had returned the new text under CONTENT,
        // without running that activity.
        shadowOf(activity).receiveResult(signature, Activity.RESULT_OK, Intent().putExtra("CONTENT", "新的签名"))
        // Stored income 1 shows as 5万以下 before anything is changed.
        assertEquals("5万以下", activity.viewModel.income.displayText.get())
        // heightItem is the income row (llIncome); the wheel lists incomes without 未填写.
        activity.binding.heightItem.performClick()
        // The picker is the first child of the latest dialog's view; index 3 is saved as income 4
        // and reloads as 20万-30万.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        ((shadowOf(dialog).view as ViewGroup).getChildAt(0) as NumberPicker).value = 3
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work queued on the main looper by the positive button, and
        // executePendingBindings flushes binding updates before save is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.executePendingBindings()
        activity.binding.saveButton.performClick()
        TestApi.await { activity.isFinishing }
        // me is the store's own map, so the saved values show up in it without fetching again.
        assertEquals("4", me["income"])
        assertEquals("新的签名", me["bio"])
        assertEquals("20万-30万", open().viewModel.income.displayText.get())
    }

    @Test
    fun theHometownRowPicksACityThatIsSaved() {
        val me = server.store.addUser("nickname", "Me")
        DemoCache.setUserId(me["id"])
        UserSession.getInstance().setUserId(me["id"])
        val activity = open(MeRows.open("编辑资料") as EditProfileActivity)
        activity.findViewById<android.view.View>(R.id.ll_hometown).performClick()
        // Idling lets the hometown dialog appear; its item at index 4 is expected to be 杭州.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4)
        activity.binding.executePendingBindings()
        assertEquals("杭州", activity.binding.tvHometown.text.toString())
        activity.binding.saveButton.performClick()
        TestApi.await { activity.isFinishing }
        assertEquals("杭州", me["hometown"])
    }

    @Test
    fun twoPickedPhotosAreUploadedUnderTheirOwnAddresses() {
        val me = server.store.addUser("nickname", "Me")
        DemoCache.setUserId(me["id"])
        UserSession.getInstance().setUserId(me["id"])
        // The screen is opened directly rather than from the Me tab, after pointUploads sends
        // photo uploads to this server.
        TestApi.pointUploads(server)
        val activity = open()
        Thread.sleep(850) // the picker opens only once DoubleUtils' 800 ms since an earlier test's pick have passed
        activity.photoAdapter.itemClickListener!!.onAddClick()
        // Each picked file holds one byte equal to its index, a.jpg 0 and b.jpg 1, so the stored
        // bytes show which upload landed where.
        val picked = listOf("a.jpg", "b.jpg").mapIndexed { i, name ->
            LocalMedia().apply { compressPath = File(activity.cacheDir, name).apply { writeBytes(byteArrayOf(i.toByte())) }.path }
        }
        // Hands the picks to the picker's result listener as if the user had chosen them.
        PictureSelectionConfig.listener.onResult(picked)
        TestApi.await { activity.viewModel.photos.size == 2 }
        // A set of size 2 proves the two photos got distinct addresses.
        assertEquals(2, activity.viewModel.photos.toSet().size)
        // Each photo address becomes a store key by keeping the part after example/ and prefixing
        // app-bucket/; the bytes found there must be [0] then [1], in pick order.
        val files = activity.viewModel.photos.map { server.store.files["app-bucket/" + it.substringAfter("example/")]!!.toList() }
        assertEquals(listOf(listOf<Byte>(0), listOf<Byte>(1)), files)
    }
}
