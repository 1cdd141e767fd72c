/*
 * Shows a list of authentication entries in a RecyclerView and reloads it on demand. initView
 * registers with EventBus and attaches an AuthAdapter, and initData builds the request parameters
 * and fetches the list through ApiClient. The fetch runs on the IO scheduler, and the result is
 * handed to AuthListCallback on the main scheduler, wrapped around an AuthCallbackView. An
 * EventMessage with code 2008 triggers the same fetch again. The EventBus registration made in
 * initView is paired with the unregister in onDestroy.
 */
package com.zentanex.social.activity.auth

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AuthAdapter
import app.auth.video.AuthCallbackView
import app.net.callback.AuthListCallback
import app.network.api.ApiClient
import app.network.api.ApiConstants
import app.network.api.UserSession
import com.luck.picture.lib.LogBuilder
import com.netease.nim.demo.R
import com.zentanex.social.base.BaseTitleActivity
import app.mainthread.MainScheduler
import app.util2.AppLogger
import app.util2.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.scheduler.IoScheduler
import java.util.LinkedHashMap

/**
 * 认证列表
 */
class AuthActivity : BaseTitleActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }
    /**
     * Assigned in initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter : AuthAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(message: EventMessage?) {
        // A null message or any code other than 2008 is ignored. Code 2008 repeats the full
        // request by calling initData with no saved state.
        if (message != null && 2008 == message.code) {
            initData(null)
        }
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        adapter = AuthAdapter(this)
        this.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        this.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }
    override fun initData(savedInstanceState: Bundle?) {
        val authCallbackView = AuthCallbackView(this)
        // Insertion-ordered, so the parameters, including the version and sig entries added below,
        // keep the order they are put in when logged or sent.
        val params = LinkedHashMap<String, String>()
        params["channel"] = ApiConstants.CHANNEL_ID
        params["type"] = (1).toString()
        params["user_id"] = UserSession.getInstance().userId
        // Adds "version" and "sig" to the params and starts the log line with the given prefix
        AppLogger.logDebug(
            LogBuilder.putParams(params, "version", ApiConstants.VERSION, params, "sig", "authList params == ")
                .append(params.toString())
                .toString()
        )
        // The request runs on the IO scheduler, and the callback receives the response on the main
        // thread.
        ApiClient.getInstance()
            .apiService
            .getAuthList(
                params
            )
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.scheduler())
            .subscribe(AuthListCallback(authCallbackView))
    }

    override fun getContentLayoutId(): Int = com.zentanex.social.bat.R.layout.activity_auth

    override fun getTitleText(): String = "实名认证"

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register in initView, so no further events reach this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
