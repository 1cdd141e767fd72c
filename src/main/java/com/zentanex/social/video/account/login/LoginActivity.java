/*
 * Hooks into the register screen's flow. loggedIn posts true to loginResult, which the
 * ActivityObserver attached in initView acts on. newAccount starts profile setup for a result. Any
 * RESULT_OK result, whatever its request code, counts as a completed login.
 */
package com.zentanex.social.video.account.login;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zentanex.social.activity.login.RegisterActivity;
import com.zentanex.social.components.profile.setup.SetupProfileActivity;

import app.ui.events.ActivityObserver;

/** The login screen of the video skin: the app's phone and SMS-code login, then the video skin's home. */
public class LoginActivity extends RegisterActivity {
    public static int defaultValue;
    public final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    @Override
    public void initView() {
        super.initView();
        // The observer is tied to this activity's lifecycle, so a value set while stopped is
        // delivered once the activity is started again.
        loginResult.observe(this, new ActivityObserver(this));
    }

    @Override
    protected void loggedIn() {
        loginResult.setValue(true);
    }

    /** A new account sets up its profile, which returns here for a result, and then goes on as a known one. */
    @Override
    protected void newAccount() {
        startActivityForResult(new Intent(this, SetupProfileActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) loggedIn();
    }
}
