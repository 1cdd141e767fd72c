/*
 * One button sends an SMS code for the phone field; the other logs in with phone, code and
 * channel. Both go through request, which runs on the IO scheduler, parses the body on the main
 * thread and calls back only for code 1. A successful login fills UserSession, DemoCache and
 * Preferences, starts the NIM login, then branches on is_new.
 */
package com.zentanex.social.activity.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.network.api.ApiConstants
import app.network.api.UserSession
import app.util2.LoadingDialogUtil
import com.netease.nim.demo.DemoCache
import com.netease.nim.demo.config.preference.Preferences
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bat.activity.HomeActivity
import com.zentanex.social.components.main.MainActivity
import ioscheduler.IoScheduler
import login.DismissClickListener
import login.RegisterNextListener
import mainscheduler.MainScheduler
import network.ApiProvider
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Login and sign-up by phone and SMS code against the server; the account and token are kept where
 * the splash's isLoggedIn reads them. A new account goes on to set up its profile.
 */
open class RegisterActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_register

    override fun initView() {
        findViewById<Button>(R.id.get_code).setOnClickListener { sendCode() }
        findViewById<Button>(R.id.login).setOnClickListener { login() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Trims surrounding spaces, so " 138 " is sent as "138".
     */
    private fun field(id: Int) = findViewById<EditText>(id).text.toString().trim()

    private fun request(call: io.reactivex.Observable<ResponseBody>, onSuccess: (JSONObject) -> Unit) {
        // In RxJava 2, an exception thrown while handling the body, such as unparseable JSON or a
        // missing data object, also reaches the error lambda and shows the network message.
        call.subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get()).subscribe({ body ->
            val json = JSONObject(body.string())
            // optInt gives 0 when code is missing or not a number, so such a reply shows its msg
            // as an error.
            if (json.optInt("code") == 1) onSuccess(json) else showError(json.optString("msg"))
        }, { showError("网络不给力~") })
    }

    private fun sendCode() = request(ApiProvider.service.sendSms(hashMapOf("mobile" to field(R.id.phone)))) {
        Toast.makeText(this, it.optString("msg"), Toast.LENGTH_SHORT).show()
    }

    private fun login() {
        val form = hashMapOf("mobile" to field(R.id.phone), "captcha" to field(R.id.code), "channel" to ApiConstants.CHANNEL)
        request(ApiProvider.service.loginWithMobile(form)) { json ->
            val user = json.getJSONObject("data")
            val session = UserSession.getInstance()
            session.setUserId(user.optString("user_id"))
            session.setNickname(user.optString("nickname"))
            session.setAvatar(user.optString("avatar"))
            session.setUserType(user.optString("type"))
            session.setVip(user.optString("vip"))
            session.setMoney(user.optString("money"))
            session.setCallPrice(user.optString("callprice"))
            session.setLoginToken(user.optString("token"))
            // Takes the id back from the session just filled, so DemoCache matches user_id.
            DemoCache.setUserId(session.userId)
            DemoCache.setAccount(user.optString("yx_accid"))
            Preferences.saveUserAccount(user.optString("yx_accid"))
            Preferences.saveUserToken(user.optString("yx_token"))
            // The NIM login result is not awaited; the screen moves on straight away.
            NIMClient.getService(AuthService::class.java).login(LoginInfo(user.optString("yx_accid"), user.optString("yx_token")))
            // Only is_new equal to "1" counts as new; any other or missing value takes the
            // signed-in path.
            if (user.optString("is_new") == "1") newAccount() else loggedIn()
        }
    }

    /** A new account: it sets up its profile first. */
    protected open fun newAccount() = RegisterNextListener(this).onClick(findViewById(R.id.login))

    /** A known account signed in: the host the switch selects. */
    protected open fun loggedIn() {
        // The audit flag picks HomeActivity, otherwise MainActivity.start; either way this screen
        // finishes.
        if (DemoCache.isAudit()) startActivity(Intent(this, HomeActivity::class.java)) else MainActivity.start(this, null)
        finish()
    }

    /**
     * A fresh dialog is built for each error; setupDialog is applied after the content is set and
     * before show.
     */
    private fun showError(message: String) {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_register_tip, null, false)
        view.findViewById<TextView>(R.id.tip_message).text = message
        view.findViewById<TextView>(R.id.tip_ok).setOnClickListener(DismissClickListener(this, dialog))
        dialog.setContentView(view)
        LoadingDialogUtil.setupDialog(this, dialog)
        dialog.show()
    }
}
