/*
 * Shows the WeChat verification screen. Its only behaviour is handing the commit button's clicks
 * to a ClickListener built around this activity.
 */
package com.zentanex.social.activity.auth

import android.widget.TextView
import com.luck.picture.lib.ClickListener
import com.zentanex.social.base.BaseTitleActivity
import com.zentanex.social.bat.R

/**
 * 微信认证
 */
class AuthWechatActivity : BaseTitleActivity() {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initView() {
        super.initView()
        this.findViewById<TextView>(R.id.commit).setOnClickListener(ClickListener(this))
    }

    override fun getContentLayoutId(): Int = R.layout.activity_auth_wechat

    override fun getTitleText(): String = "微信认证"
}
