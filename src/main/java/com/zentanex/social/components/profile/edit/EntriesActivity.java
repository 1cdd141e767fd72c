/*
 * Takes a signature text from an input field and returns it to the caller. Save is refused with a
 * prompt toast while the field is empty; otherwise the text goes back under "entri" with result
 * code 111 and the screen closes. Back closes it with no result set.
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

public class EntriesActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageButton backButton;
    public EditText entryInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entries);

        // On API 23 and up the bar is painted white with dark icons, and the layout draws beneath
        // it.
        if(Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(EntriesActivity.this, com.netease.nim.demo.R.color.white);
        }

        backButton=findViewById(R.id.mEntri_back);
        TextView save=findViewById(R.id.mEntri_save);
        save.setOnClickListener(this);
        entryInput=findViewById(R.id.mEntri_edit_entri);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mEntri_back:
                finish();
                break;

            case R.id.mEntri_save:
                // Only emptiness is checked, so text made only of spaces is accepted and returned
                // as typed.
                if (entryInput.getText().toString().length() > 0) {
                    // The intent that started this screen carries the result back.
                    Intent intent = getIntent();
                    intent.putExtra("entri", entryInput.getText().toString());
                    setResult(111, intent);
                    finish();
                } else {
                    Toast.makeText(EntriesActivity.this, "请输入签名", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
