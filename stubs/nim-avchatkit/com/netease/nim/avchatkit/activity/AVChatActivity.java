// Stand-in for the call screen of NIM's AVChatKit: A/V calls can't be had, so it shows whom is called
// and a hang-up button.
package com.netease.nim.avchatkit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AVChatActivity extends AppCompatActivity {
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_DISPLAY_NAME = "KEY_DISPLAY_NAME";
    public static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    public static final String KEY_SOURCE = "source";

    public static void start(Context context, String account, String displayName, int callType, int source) {
        Intent intent = new Intent(context, AVChatActivity.class)
                .putExtra(KEY_ACCOUNT, account)
                .putExtra(KEY_DISPLAY_NAME, displayName)
                .putExtra(KEY_CALL_TYPE, callType)
                .putExtra(KEY_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView peer = new TextView(this);
        peer.setText(getIntent().getStringExtra(KEY_DISPLAY_NAME));
        root.addView(peer);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        // Hang-up only closes this screen, while the kit's call screen also ends the call through
        // the SDK.
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }
}
