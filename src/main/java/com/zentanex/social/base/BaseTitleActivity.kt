/*
 * Base for screens that share a title bar: subclasses supply a content layout id and title text,
 * and initView inflates that layout into the common container and puts the text in main_title. The
 * back view gets a click listener built from this activity.
 */
package com.zentanex.social.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.luck.picture.lib.f_2
import com.zentanex.social.bat.R

abstract class BaseTitleActivity : BaseActivity() {

    private var titleView: TextView? = null
    private var contentContainer: LinearLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_common_base_title
    }

    override fun initView() {
        findViewById<View>(com.netease.nim.demo.R.id.back).setOnClickListener(f_2(this))
        titleView = findViewById(R.id.main_title)
        contentContainer = findViewById(com.netease.nim.demo.R.id.container)
        val contentView = LayoutInflater.from(this)
            .inflate(getContentLayoutId(), null)
        contentContainer?.addView(contentView)
        titleView?.text = getTitleText()
    }

    override fun initData(bundle: Bundle?) {

    }


    abstract fun getContentLayoutId(): Int
    abstract fun getTitleText(): String?

    companion object {
         const val DEFAULT_CODE = 0
    }
}
