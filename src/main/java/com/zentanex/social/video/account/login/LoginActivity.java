package com.zentanex.social.video.account.login;

import android.os.Bundle;
import android.widget.TextView;

import com.fentenex.iris.common.components.BaseActivity;

/** The login screen of the video skin. */
public class LoginActivity extends BaseActivity {
    public static int defaultValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("登录");
        setContentView(title);
    }
}
