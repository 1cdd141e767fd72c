/*
 * Tests the generic single-field editor. The intent supplies the field name, the starting text and
 * max_length, which the screen shows through its data binding. The counter follows the text
 * length, and save returns the name and the edited text with RESULT_OK.
 */
package com.zentanex.social.components.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonEditActivityTest {
    @Test
    public void showsTheFieldThroughItsBindingAndReturnsTheEditedText() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommonEditActivity.class)
                .putExtra("NAME", "昵称").putExtra("CONTENT", "hello").putExtra("max_length", 10);
        CommonEditActivity activity = Robolectric.buildActivity(CommonEditActivity.class, intent).setup().get();

        assertEquals("昵称", activity.binding.titleView.getText().toString());
        assertEquals("hello", activity.binding.etInput.getText().toString());
        // The counter is text length over max_length: "hello" has 5 characters, giving 5/10, and
        // after "hi" it reads 2/10, so it updates as the text changes.
        assertEquals("5/10", activity.binding.countView.getText().toString());

        activity.binding.etInput.setText("hi");
        assertEquals("2/10", activity.binding.countView.getText().toString());
        activity.binding.saveView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // NAME comes back unchanged alongside the edited CONTENT.
        assertEquals("昵称", shadowOf(activity).getResultIntent().getStringExtra("NAME"));
        assertEquals("hi", shadowOf(activity).getResultIntent().getStringExtra("CONTENT"));
    }
}
