/*
 * Shows the real-name verification screen. Its only behaviour is handing the commit button's
 * clicks to a ClickHandler built around this activity.
 */
package com.zentanex.social.activity.auth

import android.widget.TextView
import click.ClickHandler
import com.zentanex.social.base.BaseTitleActivity
import com.zentanex.social.bat.R

/**
 * 实名认证
 */
class AuthRealNameActivity: BaseTitleActivity() {
    companion object {
        private const val DEFAULT_VALUE = 0
        const val RESULT_FAILURE = 3
    }

    override fun initView() {
        super.initView()
        this.findViewById<TextView>(R.id.commit).setOnClickListener(ClickHandler(this))
    }

    override fun getContentLayoutId(): Int = R.layout.activity_auth_real_name

    override fun getTitleText(): String = "实名认证"
}
