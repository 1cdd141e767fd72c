/*
 * Activity base that, after the parent's onCreate, gives the window a light status bar with white
 * colouring on API 23 and up; subclasses can override applyLightStatusBar to change or skip this.
 */
package com.zentanex.social.common.components

import android.os.Build
import android.os.Bundle
import android.view.View
import app.util2.StatusBarUtil

open class BaseActivity : com.fentenex.iris.common.components.BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLightStatusBar()
    }

    open fun applyLightStatusBar() {
        // Below API 23 nothing changes, since SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from M
        // onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces all system UI flags with the light status bar flag only
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            StatusBarUtil.setStatusBarColor(this, android.R.color.white)
        }
    }
}
