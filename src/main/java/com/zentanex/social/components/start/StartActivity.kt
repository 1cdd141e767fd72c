package com.zentanex.social.components.start

import android.content.Intent
import com.netease.nim.demo.DemoCache
import com.zentanex.social.activity.login.RegisterActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.HomeActivity
import com.zentanex.social.common.components.BaseSplashActivity
import com.zentanex.social.components.main.MainActivity

/**
 * The launcher. The server's switch (audit on) selects the bat UI, else the main UI; without a
 * session it opens login first.
 */
class StartActivity : BaseSplashActivity() {
    override fun getSplashImageRes() = R.drawable.splash_image

    override fun navigateHome(flag: Boolean) {
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    override fun navigateWithIntent(flag: Boolean, intent: Intent?) {
        val host = Intent(this, if (DemoCache.isAudit()) HomeActivity::class.java else MainActivity::class.java)
        intent?.extras?.let(host::putExtras)
        startActivity(host)
    }
}
