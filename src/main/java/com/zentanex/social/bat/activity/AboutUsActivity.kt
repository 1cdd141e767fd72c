/*
 * About screen on the titled base with a fixed title; once super.onCreate returns it writes the
 * version name, prefixed with "v", into tv_version, so a version name of 2.1 shows as v2.1.
 */
package com.zentanex.social.bat.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.zentanex.social.bat.R
import com.zentanex.social.base.BaseTitleActivity
import util.VersionUtils

class AboutUsActivity : BaseTitleActivity() {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tv_version).text = "v" + VersionUtils.getVersionName(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.bat_activity_about_us
    }

    override fun getTitleText(): String? {
        return "关于我们"
    }
}
