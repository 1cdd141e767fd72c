/*
 * Shows one text field for editing either a nickname or a personal signature. The isName extra
 * chooses the hint and defaults to nickname mode when missing. The back and save buttons get
 * listener objects that are handed this activity.
 */
package com.zentanex.social.bat.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.adapter.DispatchClickListener
import com.luck.picture.lib.f_2
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R

/**
 * description:设置昵称或者签名页面
 */
class SetNameOrSignActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    // 是否是设置昵称的样式
    @JvmField
    var isNameMode = true

    override fun getLayoutId(): Int {
        return R.layout.bat_activity_set_name_or_sign
    }

    override fun initView() {
        // A missing extra falls back to true, so callers must pass false explicitly to get the
        // signature hint.
        isNameMode = intent.getBooleanExtra("isName", true)
        if (isNameMode) {
            findViewById<EditText>(R.id.content).hint = "请输入昵称"
        } else {
            findViewById<EditText>(R.id.content).hint = "请输入个性签名"
        }
        findViewById<ImageView>(R.id.back).setOnClickListener(f_2(this))
        findViewById<TextView>(R.id.save).setOnClickListener(DispatchClickListener(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
