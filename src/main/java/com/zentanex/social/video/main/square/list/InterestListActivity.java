/*
 * Shows only the title extra, in one TextView that is the entire content. Without that extra,
 * getStringExtra returns null and the text is empty.
 */
package com.zentanex.social.video.main.square.list;

import android.os.Bundle;
import android.widget.TextView;

import com.fentenex.iris.common.components.BaseActivity;

/** The users of one interest, under the "title" extra. */
public class InterestListActivity extends BaseActivity {
    public static int defaultValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
    }
}
