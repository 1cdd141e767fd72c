/*
 * Shows the match screen with a transparent status bar and a white status bar color, reads the
 * user_id extra into userId, and posts matchTimeoutTask to run three seconds after initView.
 * onDestroy removes that task if it has not run yet.
 */
package com.zentanex.social.bat.activity

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import click.ClickHandler
import com.zentanex.social.base.BaseTransparentStatusBarActivity
import com.zentanex.social.bat.R
import com.gyf.immersionbar.ImmersionBar
import app.activity.ActivityAction

class MatchActivity : BaseTransparentStatusBarActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created on the thread that builds the activity, so the delayed task posted in initView runs
     * on that thread's looper.
     */
    var handler = Handler()
    val matchTimeoutTask = ActivityAction(this)

    // 用户id
    @JvmField
    var userId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.bat_activity_match
    }

    override fun initView() {
        // Despite its name this is the ImmersionBar builder; none of the settings below take
        // effect until init() is called last.
        val imageLoader = ImmersionBar.with(this)
        imageLoader.transparentStatusBar()
        imageLoader.transparentNavigationBar()
        imageLoader.statusBarColor(R.color.white)
        imageLoader.statusBarDarkFont(false)
        imageLoader.init()
        findViewById<ImageView>(R.id.back).setOnClickListener(ClickHandler(this))
        userId = intent.getStringExtra("user_id")
        handler.postDelayed(matchTimeoutTask, 3000L)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the delayed task from running against an activity that has
        // already been destroyed.
        handler.removeCallbacks(matchTimeoutTask)
    }
}
