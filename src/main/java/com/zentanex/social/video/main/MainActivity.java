/*
 * Swaps pages in the fl_content container: each tab label replaces it with a new fragment
 * instance. The fate page is added only on first creation, because after recreation the fragment
 * manager restores the previous page. An ActivityObserver bound to this activity reacts to the
 * refresh LiveData of an activity-scoped ParentViewModel.
 */
package com.zentanex.social.video.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bat.R;

import app.ui.click.MeFragment;
import app.ui.events.ActivityObserver;
import fate.FateFragment;
import viewmodel.ParentViewModel;

/** The home screen of the video skin: the fate shells and the me tab; a refresh the tabs post signs out. */
public class MainActivity extends BaseActivity {
    public static int defaultValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yemi_activity_main);
        findViewById(R.id.tv_tab_fate).setOnClickListener(v -> show(new FateFragment()));
        findViewById(R.id.tv_tab_me).setOnClickListener(v -> show(new MeFragment()));
        new ViewModelProvider(this).get(ParentViewModel.class).refresh.observe(this, new ActivityObserver(this));
        if (savedInstanceState == null) show(new FateFragment());
    }

    private void show(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, page).commit();
    }
}
