package com.zentanex.social.video.account.login;

import androidx.lifecycle.MutableLiveData;

import com.zentanex.social.activity.login.RegisterActivity;

import app.ui.events.ActivityObserver;

/** The login screen of the video skin: the app's phone and SMS-code login, then the video skin's home. */
public class LoginActivity extends RegisterActivity {
    public static int defaultValue;
    public final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    @Override
    public void initView() {
        super.initView();
        loginResult.observe(this, new ActivityObserver(this));
    }

    @Override
    protected void loggedIn() {
        loginResult.setValue(true);
    }
}
