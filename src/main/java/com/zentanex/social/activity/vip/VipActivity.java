/*
 * The whole screen is a single text view with a fixed title; it makes no requests and reads no
 * extras.
 */
package com.zentanex.social.activity.vip;

import android.os.Bundle;
import android.widget.TextView;

import com.fentenex.iris.common.components.BaseActivity;

/** The membership screen. */
public class VipActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("会员中心");
        setContentView(title);
    }
}
