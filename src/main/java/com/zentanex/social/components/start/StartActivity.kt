/*
 * Fills in the splash base class's hooks. It supplies the splash image, and both navigation hooks
 * ignore their flag argument. navigateHome always opens RegisterActivity. navigateWithIntent opens
 * the bat HomeActivity when DemoCache.isAudit() is true, and otherwise hands the incoming intent
 * to MainActivity.start.
 */
package com.zentanex.social.components.start

import android.content.Intent
import com.zentanex.social.activity.login.RegisterActivity
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.HomeActivity
import com.zentanex.social.common.components.BaseSplashActivity
import com.zentanex.social.components.main.MainActivity

/**
 * The launcher: without a session it opens login, else the main UI (the bat home when the server's switch says audit).
 */
class StartActivity : BaseSplashActivity() {
    override fun getSplashImageRes() = R.drawable.splash_image

    override fun navigateHome(flag: Boolean) {
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    override fun navigateWithIntent(flag: Boolean, intent: Intent?) {
        if (DemoCache.isAudit()) startActivity(Intent(this, HomeActivity::class.java)) else MainActivity.start(this, intent)
    }
}
