/*
 * Feedback screen on the titled base: a fixed title plus a click listener on the commit button,
 * built by passing this activity to f_2.
 */
package com.zentanex.social.bat.activity

import android.widget.Button
import com.luck.picture.lib.f_2
import com.zentanex.social.bat.R
import com.zentanex.social.base.BaseTitleActivity

class FeedBackActivity : BaseTitleActivity() {

    override fun initView() {
        super.initView()

        findViewById<Button>(R.id.commit).setOnClickListener(
            f_2(this)
        )
    }

    override fun getContentLayoutId(): Int {
        return R.layout.bat_activity_feedback
    }

    override fun getTitleText(): String? {
        return "意见与反馈"
    }

    companion object {
         const val DEFAULT_CODE = 0
    }
}
