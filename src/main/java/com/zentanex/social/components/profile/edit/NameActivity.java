/*
 * Collects a nickname from an input field and hands it back to the caller. Back just closes the
 * screen. Save closes it with result code 222 and the text under "name" if the field is non-empty,
 * and otherwise stays open with a prompt toast.
 */
package com.zentanex.social.components.profile.edit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentanex.social.bat.R;

import app.util2.StatusBarUtil;

public class NameActivity extends AppCompatActivity implements View.OnClickListener{

    public ImageButton backButton;
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        backButton=findViewById(R.id.mName_back);
        TextView save=findViewById(R.id.mName_save);
        save.setOnClickListener(this);
        nameInput=findViewById(R.id.mName_edit_entri);
        backButton.setOnClickListener(this);

        // From API 23, where the light-status-bar flag exists, the status bar turns white with
        // dark icons and content extends beneath it.
        if(Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(NameActivity.this, com.netease.nim.demo.R.color.white);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mName_back:
                finish();
                break;

            case R.id.mName_save:
                // Input made only of whitespace counts as non-empty and passes.
                if (nameInput.getText().toString().length() > 0) {
                    // Reusing getIntent() sends back the starting intent with the name added.
                    Intent intent = getIntent();
                    intent.putExtra("name", nameInput.getText().toString());
                    setResult(222, intent);
                    finish();
                } else {
                    Toast.makeText(NameActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
