/*
 * Gets a CityListViewModel scoped to this activity, so it outlives configuration changes, and
 * binds it to the follow list layout. Its item click events go to a LiveDataObserver bound to this
 * activity. No loading is started here.
 */
package com.zentanex.social.video.follow;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bat.R;

import app.binding.RefreshListBinding3;
import app.follow.CityListViewModel;
import app.ui.callbacks.LiveDataObserver;

/** The yemi follow list: the users followed in the local store; tapping one opens their page. */
public class YemiFollowListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CityListViewModel model = new ViewModelProvider(this).get(CityListViewModel.class);
        RefreshListBinding3 binding = DataBindingUtil.setContentView(this, R.layout.yemi_activity_my_follow_list);
        binding.setViewModel(model);
        model.getItemClick().observe(this, new LiveDataObserver(this));
    }
}
