package com.zentanex.social.video.main;

import android.os.Bundle;
import android.widget.TextView;

import com.fentenex.iris.common.components.BaseActivity;

/** The home screen of the video skin. */
public class MainActivity extends BaseActivity {
    public static int defaultValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("首页");
        setContentView(title);
    }
}
