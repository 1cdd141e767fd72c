/*
 * Shows a plain title view and creates SettingPresenterImpl with this activity as its Stateview.
 * Both the success and failure results come back as a toast of the server's message. dialog is a
 * public field that this class never creates.
 */
package com.zentanex.social.activity.login;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bean.Statebean;
import com.zentanex.social.bean.Yzmfbean;
import com.zentanex.social.view.Stateview;

import setting.SettingPresenter;
import setting.SettingPresenterImpl;

/** The settings of the main skin: its logout prompt and the presenter that reports the online state. */
public class SettingActivity extends BaseActivity implements Stateview {
    public SettingPresenter presenter;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("设置");
        setContentView(title);
        // This activity makes no request itself; it only receives the presenter's results.
        presenter = new SettingPresenterImpl(this);
    }

    @Override
    public void showDatastate(Statebean data) {
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDatastatef(Yzmfbean data) {
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
