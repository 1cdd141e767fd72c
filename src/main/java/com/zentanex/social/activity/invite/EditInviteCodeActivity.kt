/*
 * Screen built from the edit-invite-code layout that only wires clicks: the back image and the
 * bind text each get a listener built around this activity, and initData loads nothing.
 */
package com.zentanex.social.activity.invite

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import click.ClickHandler
import com.luck.picture.lib.f_2
import com.netease.nim.demo.R
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R as BatR

class EditInviteCodeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return BatR.layout.activity_edit_invite_code
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener(ClickHandler(this))
        findViewById<TextView>(BatR.id.bind).setOnClickListener(f_2(this))
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
