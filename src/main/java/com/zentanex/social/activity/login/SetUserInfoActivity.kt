/*
 * initData asks the server for a generated nickname and passes the reply to
 * DefaultUserInfoCallback. The save button sends the session user id and the trimmed text to
 * updateUserInfo, and SetUserInfoCallback receives the reply. Both requests run on the IO
 * scheduler and report on the main thread.
 */
package com.zentanex.social.activity.login

import android.os.Bundle
import android.widget.EditText
import app.network.api.UserSession
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import ioscheduler.IoScheduler
import login.DefaultUserInfoCallback
import login.SetUserInfoCallback
import mainscheduler.MainScheduler
import network.ApiProvider

/**
 * Sets a new account's nickname: the server's default first, then the one typed in.
 */
class SetUserInfoActivity : BaseActivity() {
    /**
     * Assigned in initView; as a lateinit, it throws if read before then.
     */
    lateinit var nickNameInput: EditText

    override fun getLayoutId() = R.layout.activity_set_user_info

    override fun initView() {
        nickNameInput = findViewById(R.id.nickname)
        findViewById<android.view.View>(R.id.save).setOnClickListener {
            // The text is read at the moment save is tapped, so whatever the box holds then is
            // sent.
            ApiProvider.service.updateUserInfo(mapOf("user_id" to UserSession.getInstance().userId, "nickname" to nickNameInput.text.toString().trim()))
                .subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get())
                .subscribe(SetUserInfoCallback(this))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ApiProvider.service.generateNickname(mapOf("user_id" to UserSession.getInstance().userId))
            .subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get())
            .subscribe(DefaultUserInfoCallback(this))
    }
}
