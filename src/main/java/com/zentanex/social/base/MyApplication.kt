/*
 * Runs once per process and sets up shared state before any screen: the three AppContext holders,
 * a single Retrofit kept in RetrofitHolder for all requests, and the AvChatNimApp loader kept in
 * the companion's preloader.
 */
package com.zentanex.social.base

import app.avchat.AvChatNimApp
import app.avchat.MyApplicationViewModel
import app.network.api.UserSession
import app.network.RetrofitHolder
import app.util2.AppBase
import app.util2.AppContext
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bat.R
import interceptor.ClientConfig
import interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application: sets the app context, builds Retrofit once against the server that the
 * api.base.url property or the api_base_url setting names, and starts the NIM loader.
 */
class MyApplication : AppBase() {
    @JvmField
    var appViewModel = MyApplicationViewModel()

    override fun onCreate() {
        super.onCreate()
        AppContext.application = this
        AppContext.context = this
        AppContext.instance = this
        val config = ClientConfig()
        config.client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(config)).build()
        // System.getProperty gives null when unset, so the string resource is the fallback;
        // Retrofit throws on a value that is not an http or https URL or whose path does not end
        // in a slash, which fails startup.
        RetrofitHolder.INSTANCE.retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: getString(R.string.api_base_url))
            .client(config.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Assigned before its onCreate runs, so later reads of MyApplication.preloader find it
        // set; any read earlier than this line throws.
        preloader = AvChatNimApp()
        preloader.onCreate(this)
        DemoCache.setUserId(UserSession.getInstance().userId)
        preloader.fullyLoadIfPossible()
    }

    companion object {
        lateinit var preloader: AvChatNimApp
    }
}
