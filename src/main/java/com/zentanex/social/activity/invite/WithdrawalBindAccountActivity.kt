/*
 * Account-binding screen that only wires clicks: the back image and the bind text each get a
 * listener built around this activity, and initData loads nothing.
 */
package com.zentanex.social.activity.invite

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import click.ClickHandler
import com.luck.picture.lib.adapter.DispatchClickListener
import com.netease.nim.demo.R
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R as BatR

class WithdrawalBindAccountActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return BatR.layout.activity_withdrawal_account_bind
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener(DispatchClickListener(this))
        findViewById<TextView>(BatR.id.bind).setOnClickListener(ClickHandler(this))
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
