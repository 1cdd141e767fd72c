/*
 * Shows the high-quality verification screen, whose commit button is handled by a ClickListener
 * built around this activity. Its dialog, start time and string builder are public mutable fields.
 */
package com.zentanex.social.activity.auth

import android.app.Dialog
import android.widget.TextView
import com.luck.picture.lib.ClickListener
import com.zentanex.social.base.BaseTitleActivity
import com.zentanex.social.bat.R

/**
 * 优质认证
 */
class AuthHighQualityActivity: BaseTitleActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val RESULT_FAILURE = 3
    }

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var startTime: Long = 0

    @JvmField
    var builder = StringBuilder()

    override fun initView() {
        super.initView()
        this.findViewById<TextView>(R.id.commit).setOnClickListener(ClickListener(this))
    }

    override fun getContentLayoutId(): Int = R.layout.activity_auth_high_quality

    override fun getTitleText(): String = "优质认证"
}
