/*
 * Lets the user pick a birth date and returns it to the calling screen only when that date is at
 * least eighteen years past. Tapping the age text opens a date picker whose listener writes the
 * date as yyyy-MM-dd into ageText and its year into birthYear. Saving reads both back, so a date
 * must be picked before save can succeed. On success the date string goes back under "age" with
 * result code 444; otherwise a toast is shown and the screen stays open.
 */
package com.zentanex.social.components.profile.edit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentanex.social.bat.R;
import com.zentanex.social.utils.DatePickerDialog;

import app.util2.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageButton backButton;
    public TextView ageText;
    public String birthYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        backButton=findViewById(R.id.mAge_back);
        TextView save=findViewById(R.id.mAge_save);
        save.setOnClickListener(this);
        ageText=findViewById(R.id.mAge_edit_age);
        ageText.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The light-status-bar flag exists from API 23, hence the check; it asks for dark
        // status-bar icons over the white bar that StatusBarUtil sets, with the layout extending
        // under the bar.
        if(Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(AgeActivity.this, com.netease.nim.demo.R.color.white);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.mAge_back:
                finish();
                break;

            case R.id.mAge_save:
                // birthYear is written only by the date listener below, as the first four
                // characters of the formatted date, so it is set once a date is chosen.
                if (birthYear != null) {
                    int total_year = Integer.parseInt(birthYear);
                    // parts holds year, month and day as text; only parts[1] and parts[2] are
                    // used, because the year comes from birthYear.
                    String[] parts = ageText.getText().toString().split("-");
                    Calendar adult = Calendar.getInstance();
                    // clear() zeroes the time of day, so adult is midnight of the eighteenth
                    // birthday and the check passes from the start of that day, not from the
                    // current clock time on it.
                    adult.clear();
                    // Calendar months start at 0, so for text ending in -06-15 the month index is
                    // 5 and the day 15, with the year set to the birth year plus 18.
                    adult.set(total_year + 18, Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
                    // The eighteenth birthday, by year, month and day, must have been reached;
                    // otherwise the under-age toast is shown.
                    if (!adult.after(Calendar.getInstance())) {
                        // The launching intent is reused to carry the result back.
                        Intent intent = getIntent();
                        intent.putExtra("age", ageText.getText().toString());
                        setResult(444, intent);
                        finish();
                    } else {
                        Toast.makeText(AgeActivity.this, "选择年龄未满18岁", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AgeActivity.this, "请选择时间", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.mAge_edit_age:
                String headerTitle2=DatePickerDialog.HEADER_TITLE;
                DatePickerDialog.OnDateSelectedListener dateListener = new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(long millseconds) {
                        Calendar selectedDate = Calendar.getInstance();
                        selectedDate.setTimeInMillis(millseconds);

                        SimpleDateFormat formatter= (SimpleDateFormat) SimpleDateFormat.getDateInstance();
                        formatter.applyPattern("yyyy-MM-dd");
                        String strDate= formatter.format(new Date(millseconds));

                        ageText.setText(strDate);
                        // Under the yyyy pattern strDate starts with a four-digit year, so the
                        // first four characters are that year.
                        birthYear = strDate.substring(0, 4);
                    }
                };
                // The dialog is set up through its public fields before show(); dateListener,
                // attached below, is how a picked date reaches this activity.
                DatePickerDialog dialog2 = new DatePickerDialog(this, null);
                dialog2.activity = this;
                dialog2.title = null;
                // 80 = Gravity.BOTTOM
                dialog2.gravity = 80;
                dialog2.cancelable = true;
                dialog2.canceledOnTouchOutside = true;
                dialog2.horizontalMargin = 0.0F;
                dialog2.offsetX = 0;
                dialog2.verticalMargin = 0.0F;
                dialog2.offsetY = 0;
                dialog2.fullWidth = true;
                dialog2.onDateSelectedListener = dateListener;
                dialog2.show();
                break;
        }

    }
}
