/*
 * Fixes the build order of each subclass screen: content view from getLayoutId, dark status-bar
 * icons, then initView and initData, so both run with views inflated. openActivity starts a screen
 * by class.
 */
package com.zentanex.social.base

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar

/**
 * Template of the bat, invite and verification screens: the layout from getLayoutId, then
 * initView and initData, with the status bar handled by immersionBar.
 */
abstract class BaseActivity : com.fentenex.iris.common.components.BaseActivity() {
    /**
     * Set before initView, so subclasses can reconfigure it there; reading it before onCreate
     * throws.
     */
    lateinit var immersionBar: ImmersionBar

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true)
        immersionBar.init()
        initView()
        initData(savedInstanceState)
    }

    fun openActivity(cls: Class<*>) = startActivity(Intent(this, cls))
}
