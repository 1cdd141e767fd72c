/*
 * Withdrawal-rules screen that requests the invite config on start and writes its tixian value
 * into the content text view. The back image gets a listener built around this activity.
 */
package com.zentanex.social.activity.invite

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.f_2
import com.netease.nim.demo.R
import com.umeng.umcrash.R as CrashR
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R as BatR
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.bean.InviteConfigBean
import app.net.callback.RequestHelper
import app.request.RequestCallback

class WithdrawalRuleActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return BatR.layout.activity_withdrawal_rule
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener(f_2(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        RequestHelper.fetchInviteConfig(object : RequestCallback {
            override fun onSuccessRequest(bean: BaseBean?) {
                // The cast assumes the callback delivers an InviteConfigBean; a null bean or a
                // bean of another type makes it throw.
                val inviteConfigBean = bean as InviteConfigBean
                // Without dataBean the method returns early and the text keeps its layout default.
                if (null == inviteConfigBean.dataBean) return
                // The content id comes from the CrashR alias, not from the screen's own resource
                // class.
                findViewById<TextView>(CrashR.id.content).text = inviteConfigBean.dataBean.data.tixian.toString()
            }

            // Errors are ignored, so the screen keeps its default text.
            override fun onErrorRequest(message: String?) {
            }
        })
    }
}
