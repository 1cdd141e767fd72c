/*
 * Gives every subclass three shared behaviours: a local "bc_exit" broadcast that finishes it, an
 * action-bar up button, and MobclickAgent analytics on pause and resume. The exit receiver is
 * registered in onCreate and unregistered in onDestroy, so those two calls must stay paired.
 * Loading changes go through DispatchRunnable, either posted to the main looper or run at once.
 */
package com.fentenex.iris.common.components

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.umeng.analytics.MobclickAgent
import app.camera.DispatchRunnable
import loading.LoadingView

@SuppressLint("Registered")
open class BaseActivity: AppCompatActivity(), LoadingView {

    @JvmField
    val tag : String = "BaseActivity"
    @JvmField
    var contentView: View? = null
    var exitRequested = false
    @JvmField
    var loadingCount = 0
    @JvmField
    var loadingShown = false
    @JvmField
    var loadingView: View? = null

    /**
     * Posts to the main looper, so it can be called from a background thread; the change takes
     * effect later, on the main thread.
     */
    override fun setLoading(loading: Boolean) {
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, loading))
    }

    /**
     * Runs the same DispatchRunnable at once on the calling thread, without posting.
     */
    fun showLoading(loading: Boolean) = DispatchRunnable(this, loading).run()

    /**
     * 退出器
     */
    private val exitReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any code that sends a "bc_exit" intent through LocalBroadcastManager finishes every live
        // instance of a subclass at once.
        LocalBroadcastManager.getInstance(this).registerReceiver(exitReceiver, IntentFilter("bc_exit"))
        initActionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate, so a destroyed activity no longer
        // receives "bc_exit".
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitReceiver)
    }

    private fun initActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    /**
     * 按默认的方式处理返回事件
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            //点击返回图标事件
            android.R.id.home -> {
                // With fragments on the back stack, up pops one and consumes the event; otherwise
                // the activity finishes and super still gets the item.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                    return true
                }
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
