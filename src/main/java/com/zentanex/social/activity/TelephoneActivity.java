/*
 * Registers TelephoneTabListener on the radio group, then checks the first button, which fires
 * that listener so the first tab shows without a tap.
 */
package com.zentanex.social.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bat.R;

import app.listener.TelephoneTabListener;

/** Call records: missed calls and connected calls, one tab each; the missed tab shows first. */
public class TelephoneActivity extends BaseActivity {
    public FragmentTransaction transaction;
    public Fragment falseFragment;
    public Fragment trueFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephone);
        RadioGroup group = findViewById(R.id.mTele_group);
        group.setOnCheckedChangeListener(new TelephoneTabListener(this));
        // The listener is already set, so this check reaches it; in the reverse order the first
        // tab would not be loaded.
        group.check(R.id.mTele_rb1);
    }
}
