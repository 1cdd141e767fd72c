/*
 * Connects the rows of the bound settings layout to their screens; the help row opens
 * FeedbackActivity. Signing out calls LogoutHelper.logout and then starts the video skin's
 * LoginActivity in a new, cleared task. This removes the settings screen and everything beneath it
 * from the back stack.
 */
package com.zentanex.social.video.main.me.settings

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.AbstractSettingsBinding
import com.fentenex.iris.common.components.BaseActivity
import com.netease.nim.demo.login.LogoutHelper
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.AboutUsActivity
import com.zentanex.social.components.deleteaccount.DeleteAccountActivity
import com.zentanex.social.video.account.login.LoginActivity
import com.zentanex.social.video.main.me.settings.feedback.FeedbackActivity

/** The yemi settings: about, help and feedback, deleting the account, and signing out. */
class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AbstractSettingsBinding>(this, R.layout.yemi_activity_settings)
        binding.aboutRow.setOnClickListener { startActivity(Intent(this, AboutUsActivity::class.java)) }
        binding.helpRow.setOnClickListener { startActivity(Intent(this, FeedbackActivity::class.java)) }
        binding.unregisterRow.setOnClickListener { startActivity(Intent(this, DeleteAccountActivity::class.java)) }
        binding.logoutText.setOnClickListener {
            // Called before the login screen is started.
            LogoutHelper.logout()
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
