/*
 * Reads the title and msg string extras from the launching intent and shows the message in one
 * TextView that fills the content. A missing msg extra gives null and an empty text.
 */
package com.zentanex.social.video.main.chat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows one system message: the "title" extra as the title, the "msg" extra as the text. */
public class SystemMsgActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("msg"));
        setContentView(message);
    }
}
