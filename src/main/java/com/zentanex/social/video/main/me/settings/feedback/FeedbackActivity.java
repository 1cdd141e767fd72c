/*
 * Sets a single EditText with the feedback hint as the entire content view, so the screen is one
 * text area filling the window.
 */
package com.zentanex.social.video.main.me.settings.feedback;

import android.os.Bundle;
import android.widget.EditText;

import com.fentenex.iris.common.components.BaseActivity;

/** The feedback form of the video skin. */
public class FeedbackActivity extends BaseActivity {
    public static int DEFAULT_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("意见反馈");
        setContentView(input);
    }
}
