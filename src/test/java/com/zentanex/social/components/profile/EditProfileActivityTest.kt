package com.zentanex.social.components.profile

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.NumberPicker
import app.network.TestApi
import com.netease.nim.demo.DemoCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    private val server = TestApi.start()

    @After
    fun tearDown() = server.stop()

    private fun open(): EditProfileActivity {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        TestApi.await { activity.viewModel.userInfo != null }
        return activity
    }

    @Test
    fun pickedIncomeIsSavedAndLoadsBack() {
        val me = server.store.addUser("nickname", "Me", "income", "1")
        DemoCache.setUserId(me["id"])
        val activity = open()
        assertEquals("5万以下", activity.viewModel.income.displayText.get())
        // heightItem is the income row (llIncome); the wheel lists incomes without 未填写.
        activity.binding.heightItem.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        ((shadowOf(dialog).view as ViewGroup).getChildAt(0) as NumberPicker).value = 3
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.executePendingBindings()
        activity.binding.saveButton.performClick()
        TestApi.await { activity.isFinishing }
        assertEquals("4", me["income"])
        assertEquals("20万-30万", open().viewModel.income.displayText.get())
    }
}
