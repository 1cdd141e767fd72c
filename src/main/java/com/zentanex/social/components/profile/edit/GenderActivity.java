/*
 * Shows a two-item wheel of gender options, male and female, and returns the text in genderText to
 * the caller on save. The wheel's selection events go to a GenderSelectedListener given this
 * activity. genderText is not written in this class, so save depends on it being filled before the
 * user taps save. A non-empty value goes back under "gender" with result code 333; an empty one
 * gets a prompt toast.
 */
package com.zentanex.social.components.profile.edit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zentanex.social.bat.R;

import picker.GenderSelectedListener;

import app.util2.StatusBarUtil;

import java.util.ArrayList;

public class GenderActivity extends AppCompatActivity implements View.OnClickListener{

    public WheelPicker wheelPicker;
    public ImageButton backButton;
    public ArrayList<String> genderOptions = new ArrayList<>();
    public String gender;
    public TextView genderText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        // Options are added before setData below, so the wheel is built with both entries, in this
        // order.
        genderOptions.add("男");
        genderOptions.add("女");

        backButton=findViewById(R.id.mGender_back);
        TextView save=findViewById(R.id.mGender_save);
        save.setOnClickListener(this);
        genderText=findViewById(R.id.mGender_edit_entri);
        backButton.setOnClickListener(this);
        wheelPicker=findViewById(R.id.mGender_wap);

        wheelPicker.setIndicatorColor(Color.parseColor("#000000"));
        // Non-cyclic, so the wheel stops at the first and last of its two items instead of
        // wrapping around.
        wheelPicker.setCyclic(false);
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(0xFF123456);
        wheelPicker.setIndicatorSize(3);
        wheelPicker.setCurtain(false);
        wheelPicker.setCurtainColor(0xFF777777);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setItemAlign(WheelPicker.ALIGN_CENTER);
        wheelPicker.setData(genderOptions);
        wheelPicker.setOnItemSelectedListener(new GenderSelectedListener(this));
        if(Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(GenderActivity.this, com.netease.nim.demo.R.color.white);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mGender_back:
                finish();
                break;

            case R.id.mGender_save:
                // Only a non-empty genderText is accepted; the wheel's own position is not read
                // here.
                if (genderText.getText().toString().length() > 0) {
                    // The starting intent is returned with the chosen text added.
                    Intent intent = getIntent();
                    intent.putExtra("gender", genderText.getText().toString());
                    setResult(333, intent);
                    finish();
                } else {
                    Toast.makeText(GenderActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
