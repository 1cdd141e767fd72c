/*
 * Sets a single EditText with the report hint as the entire content view, with no other controls
 * around it.
 */
package com.zentanex.social.video.main.me.settings.report;

import android.os.Bundle;
import android.widget.EditText;

import com.fentenex.iris.common.components.BaseActivity;

/** The report form of the video skin. */
public class ReportActivity extends BaseActivity {
    public static int DEFAULT_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("举报");
        setContentView(input);
    }
}
