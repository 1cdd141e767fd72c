/*
 * Puts the settings rows inside BaseTitleActivity's titled layout and attaches a click listener to
 * each of the seven rows. Only three listener classes are used. Each one is built with this
 * activity and a flag of 0, 1 or 2, so rows that share a class differ only in the flag they pass.
 */
package com.zentanex.social.bat.activity

import android.widget.RelativeLayout
import com.zentanex.social.bat.R
import com.zentanex.social.base.BaseTitleActivity
import app.ui.listener.SettingClickListener
import app.ui.listener.SettingLinkClickListener
import app.ui.listener.SettingLogoutListener

/**
 * 更多设置页面
 */
class SettingActivity : BaseTitleActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getContentLayoutId(): Int = R.layout.bat_activity_setting

    override fun getTitleText(): String? = "更多设置"

    override fun initView() {
        // The base initView runs first, before the rows are looked up and wired.
        super.initView()
        findViewById<RelativeLayout>(R.id.ll_block).setOnClickListener(SettingLogoutListener(this, DEFAULT_FLAG))
        findViewById<RelativeLayout>(R.id.ll_feedback).setOnClickListener(SettingClickListener(this, DEFAULT_FLAG))
        findViewById<RelativeLayout>(R.id.rl_user_agreement).setOnClickListener(SettingLinkClickListener(this, DEFAULT_FLAG))

        // From here the same three classes are reused with flag 1. The logout row is the only one
        // given flag 2.
        findViewById<RelativeLayout>(R.id.rl_privacy_policy).setOnClickListener(SettingLogoutListener(this, 1))
        findViewById<RelativeLayout>(R.id.rl_delete_account).setOnClickListener(SettingClickListener(this, 1))
        findViewById<RelativeLayout>(R.id.ll_about_us).setOnClickListener(SettingLinkClickListener(this, 1))
        findViewById<RelativeLayout>(R.id.ll_logout).setOnClickListener(SettingLogoutListener(this, 2))
    }
}
