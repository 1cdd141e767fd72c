/*
 * Shows an online/offline status screen with two rows and two icons. The rows' click listeners and
 * the back listener each receive this activity, and a SettingPresenterImpl is also built around it
 * as its Stateview. When a status reply arrives through showDatastate, its message is toasted and
 * the icons are set from the state field. showDatastatef only toasts the message.
 */
package com.zentanex.social.components.setting.streamer;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentanex.social.bat.R;
import com.zentanex.social.bean.Statebean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Stateview;

import setting.SettingPresenter;
import setting.SettingPresenterImpl;

import app.ui.listener2.FinishClickListener;
import app.ui.listener2.StateOffClickListener;
import app.ui.listener2.StateOnClickListener;
import app.util2.StatusBarUtil;

public class StateActivity extends AppCompatActivity implements Stateview {

    /**
     * Public and not assigned in this class; showDatastate reads it, and its default of 0 selects
     * trueIcon.
     */
    public int state;
    public ImageView trueIcon;
    public ImageView falseIcon;
    public SettingPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);

        if(Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(StateActivity.this, com.netease.nim.demo.R.color.white);
        }

        trueIcon=findViewById(R.id.mState_true);
        falseIcon=findViewById(R.id.mState_false);
        findViewById(R.id.mState_back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.ll_online).setOnClickListener(new StateOffClickListener(this));
        findViewById(R.id.ll_offline).setOnClickListener(new StateOnClickListener(this));

        presenter = new SettingPresenterImpl(this);
    }

    @Override
    public void showDatastate(Statebean data) {
        Toast.makeText(StateActivity.this,data.getMsg()+"",Toast.LENGTH_SHORT).show();
        // A state of 0 marks trueIcon with state_true and falseIcon with state_false, 1 does the
        // reverse, and any other value leaves both icons as they were.
        if (state==0){
            trueIcon.setBackgroundResource(R.mipmap.state_true);
            falseIcon.setBackgroundResource(R.mipmap.state_false);
        }else if (state==1){
            trueIcon.setBackgroundResource(R.mipmap.state_false);
            falseIcon.setBackgroundResource(R.mipmap.state_true);
        }
    }

    @Override
    public void showDatastatef(Yzmfbean data) {
        Toast.makeText(StateActivity.this,data.getMsg()+"",Toast.LENGTH_SHORT).show();
    }
}
