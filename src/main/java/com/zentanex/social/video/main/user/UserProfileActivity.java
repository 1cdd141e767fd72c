package com.zentanex.social.video.main.user;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bat.R;

import app.binding.AppBarBinding;

/** The video skin's user page of the shell under the "SHELL" extra. */
public class UserProfileActivity extends BaseActivity {
    public static int defaultValue;
    public AppBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
    }
}
