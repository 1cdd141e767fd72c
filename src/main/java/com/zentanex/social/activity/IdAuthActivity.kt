/*
 * Hosts four upload pages in a CustomViewPager, and each page receives the pager so it can move it
 * on. The page list is built once in initView, and the adapter serves it by position.
 */
package com.zentanex.social.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.upload2.IdAuthFragment
import app.upload2.SettleInFragment
import app.upload2.UploadCoverFragment
import app.upload2.VideoUploadFragment
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.weight.CustomViewPager

/**
 * Streamer application: covers, video, ID card and guild id, one pager page each. All pages are
 * kept alive because IdAuthFragment collects what the others post and sends the application.
 */
class IdAuthActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_id_auth

    override fun initView() {
        val pager = findViewById<CustomViewPager>(R.id.view_pager)
        val pages = listOf<Fragment>(UploadCoverFragment(pager), VideoUploadFragment(pager), IdAuthFragment(pager), SettleInFragment(pager))
        // With the off-screen limit set to the page count, every page's view stays alive, so what
        // one page holds survives while the others are shown.
        pager.offscreenPageLimit = pages.size
        // With this behaviour, only the page on screen reaches RESUMED; the others stay at
        // STARTED.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size

            override fun getItem(position: Int) = pages[position]
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
