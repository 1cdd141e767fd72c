/*
 * Withdrawal screen that attaches click listeners to its six controls and reloads its data in
 * onResume rather than initData. Because of that, the invite config and the user's personal
 * details are fetched again every time the screen comes to the front, including the first time.
 */
package com.zentanex.social.activity.invite

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.nim.demo.R
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R as BatR
import app.net.callback.RequestHelper
import app.network.api.UserSession
import ui.listeners.WithdrawalClickListener
import ui.listeners.WithdrawalConfigCallback
import ui.listeners.WithdrawalAuthCallback
import ui.listeners.WithdrawalNavListener
import ui.listeners.WithdrawalSubmitClickListener

class WithdrawalActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return BatR.layout.activity_withdrawal
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener(WithdrawalClickListener(this, 0))
        findViewById<TextView>(BatR.id.withdrawal_rule).setOnClickListener(WithdrawalSubmitClickListener(this, 0))
        findViewById<TextView>(BatR.id.detail).setOnClickListener(WithdrawalNavListener(this, 0))

        findViewById<RelativeLayout>(BatR.id.bind_ali_account).setOnClickListener(WithdrawalClickListener(this, 1))
        findViewById<TextView>(BatR.id.withdrawal).setOnClickListener(WithdrawalSubmitClickListener(this, 1))
        findViewById<RelativeLayout>(BatR.id.my_ali_account).setOnClickListener(WithdrawalNavListener(this, 1))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Both requests are sent together and their callbacks are not ordered relative to each
        // other.
        RequestHelper.fetchInviteConfig(WithdrawalConfigCallback(this))
        RequestHelper.fetchPersonalDetails(UserSession.getInstance().getUserId(), WithdrawalAuthCallback(this))
    }

    @JvmField
    var isBound = false
}
