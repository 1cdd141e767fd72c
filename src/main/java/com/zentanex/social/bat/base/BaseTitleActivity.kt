/*
 * Gives subclasses a shared screen made of a back button, a title and a container. initView
 * inflates the subclass's getContentView layout into the container and shows getTitleText as the
 * title. titleView and container stay null until initView has run.
 */
package com.zentanex.social.bat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R

abstract class BaseTitleActivity : BaseActivity() {

    var titleView: TextView? = null

    var container: LinearLayout? = null

    public override fun getLayoutId(): Int {
        return R.layout.activity_common_base_title
    }

    abstract fun getContentView(): Int

    abstract fun getTitleText(): String?

    public override fun initView() {
        findViewById<View>(R.id.back).setOnClickListener(com.luck.picture.lib.adapter.a_2(this))
        titleView = findViewById(R.id.main_title)
        container = findViewById(R.id.container)
        // Inflating with a null parent skips the root's XML layout params, so the container
        // applies its own defaults in addView.
        val view: View = LayoutInflater.from(this).inflate(getContentView(), null)
        container?.addView(view)
        titleView?.text = getTitleText()
    }

    public override fun initData(savedInstanceState: Bundle?) {
    }

}
