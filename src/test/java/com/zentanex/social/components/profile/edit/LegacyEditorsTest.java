/*
 * Tests two older editors. The age screen takes a birthday from a date picker dialog and returns
 * it with result code 444, but only for someone at least 18. The gender screen returns the wheel's
 * choice with result code 333. pickBirthday opens the dialog, sets the date, confirms and presses
 * save, then returns the activity for the result checks.
 */
package com.zentanex.social.components.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.test.core.app.ApplicationProvider;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zentanex.social.bat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LegacyEditorsTest {
    /**
     * Uses January 1 of the year that many years before the current one.
     */
    private AgeActivity pickBirthYear(int yearsAgo) {
        return pickBirthday(Calendar.getInstance().get(Calendar.YEAR) - yearsAgo, 0, 1);
    }

    /**
     * month is zero-based as in Calendar and DatePicker, so 10 means November.
     */
    private AgeActivity pickBirthday(int year, int month, int day) {
        AgeActivity activity = Robolectric.buildActivity(AgeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AgeActivity.class)).setup().get();
        activity.findViewById(R.id.mAge_edit_age).performClick();
        // The dialog's content root holds one body view whose first child is the DatePicker and
        // whose second is the confirm control; the casts fail if that layout changes.
        ViewGroup body = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) body.getChildAt(0)).updateDate(year, month, day);
        body.getChildAt(1).performClick();
        activity.findViewById(R.id.mAge_save).performClick();
        return activity;
    }

    @Test
    public void birthdayUnder18IsRefusedAndAnAdultOneReturns444() {
        AgeActivity young = pickBirthYear(17);
        assertEquals("选择年龄未满18岁", ShadowToast.getTextOfLatestToast());
        assertTrue(!young.isFinishing());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // A birthday 18 years before tomorrow means turning 18 tomorrow, so it must still be
        // refused; this checks the exact day and not just the year.
        AgeActivity almost18 = pickBirthday(tomorrow.get(Calendar.YEAR) - 18, tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        assertTrue(!almost18.isFinishing());

        AgeActivity adult = pickBirthYear(18);
        assertEquals(444, shadowOf(adult).getResultCode());
        // Only the suffix is checked because the year depends on today's date; month 0, day 1
        // comes back as -01-01, zero-padded.
        assertTrue(shadowOf(adult).getResultIntent().getStringExtra("age").endsWith("-01-01"));
    }

    @Test
    public void aBirthdayWithoutAZeroIsTakenToo() {
        AgeActivity activity = pickBirthday(1998, 10, 19);
        assertEquals(444, shadowOf(activity).getResultCode());
        // Month index 10 and day 19 both give two-digit values, so this checks the format when no
        // padding is needed.
        assertEquals("1998-11-19", shadowOf(activity).getResultIntent().getStringExtra("age"));
    }

    @Test
    public void genderWheelChoiceReturns333() {
        GenderActivity activity = Robolectric.buildActivity(GenderActivity.class).setup().get();
        activity.findViewById(R.id.mGender_save).performClick();
        // Saving before any choice is made is refused with a toast.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        ((WheelPicker) activity.findViewById(R.id.mGender_wap)).getChildAt(1).performClick();
        activity.findViewById(R.id.mGender_save).performClick();
        assertEquals(333, shadowOf(activity).getResultCode());
        assertEquals("女", shadowOf(activity).getResultIntent().getStringExtra("gender"));
    }
}
