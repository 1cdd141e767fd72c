/*
 * Shows only a text view with a fixed title. onCreate never sets goods or dialog, so both stay
 * null until other code assigns them.
 */
package com.zentanex.social.activity.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentanex.social.bean.GoodsInfo;

/** The wallet: the goods picked for a recharge and the dialog that pays for them. */
public class MymoneyActivity extends AppCompatActivity {
    public GoodsInfo goods;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("我的钱包");
        setContentView(title);
    }
}
