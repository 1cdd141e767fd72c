/*
 * Shows the activity_presonal layout and nothing else; no views are looked up and no listeners or
 * results are set.
 */
package com.zentanex.social.components.profile.edit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentanex.social.bat.R;

public class PresonalActivity extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presonal);
    }
}
