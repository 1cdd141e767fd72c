/*
 * Withdrawal-history screen that sets a RecyclerView to a vertical list with its adapter in
 * initView. initData then sends one signed request for the first page of records, and the response
 * goes through WithdrawalDetailCallback, which wraps an AuthCallbackView built on this activity.
 * initView must run before anything reads adapter.
 */
package com.zentanex.social.activity.invite

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.video.AuthCallbackView
import app.adapter.WithdrawalDetailAdapter
import app.net.callback.WithdrawalDetailCallback
import app.network.api.ApiClient
import app.network.api.ApiConstants
import app.network.api.UserSession
import com.luck.picture.lib.adapter.DispatchClickListener
import com.netease.nim.demo.R
import com.netease.nim.demo.event.SignUtil
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R as BatR
import app.util.MapBuilder
import app.mainthread.MainScheduler
import signing.ParamSigner
import app.scheduler.IoScheduler

class WithdrawalDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return BatR.layout.activity_withdrawal_detail
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener(DispatchClickListener(this))
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(this))
        adapter = WithdrawalDetailAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The view callback holds this activity and is wrapped by the subscriber passed to
        // subscribe below.
        val callback = AuthCallbackView(this)
        val mineId = UserSession.getInstance().getUserId()
        // signature source: secret, channel, page, page size and user id, followed by the version
        val params = StringBuilder("SIGN_SECRET_PLACEHOLDER")
        // The values are appended in the same order the map carries them: channel, page "1", page
        // size "10", then user id. Changing a map value without changing it here makes the
        // signature describe different data.
        ParamSigner.appendParams(params, ApiConstants.CHANNEL_ID, "1", "10", mineId)
        val sig = SignUtil.sign(params, ApiConstants.BASE_URL)

        // Page and page size are fixed, so only the first 10 records are requested.
        val map = MapBuilder.build("channel", ApiConstants.CHANNEL_ID, "page", "1")
        map.put("record_per_page", "10")
        map.put("user_id", mineId)
        map.put("sig", sig)
        map.put("version", ApiConstants.BASE_URL)
        // The work runs on the IO scheduler and results are observed on the main thread for the
        // adapter.
        ApiClient.getInstance().apiService.getWithdrawalDetail(map).subscribeOn(IoScheduler.scheduler).observeOn(MainScheduler.mainThread())
            .subscribe(WithdrawalDetailCallback(callback))
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: WithdrawalDetailAdapter
}
