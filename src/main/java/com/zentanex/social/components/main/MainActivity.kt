/*
 * Builds the main screen from the TABS list alone: the pager's page count, its fragments and the
 * bottom bar's entries all come from it, so adding or reordering a Tab changes pages and bar
 * together. A tab tap jumps the pager to the same index without the scroll animation.
 */
package com.zentanex.social.components.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.messagetip.MessageTipHolder
import app.fate.FateFragment
import app.ui.home.AttToFansFragment
import app.ui.list.NearbyFragment
import com.flyco.tablayout.CommonTabLayout
import com.zentanex.social.bat.R
import com.zentanex.social.common.components.BaseActivity
import com.zentanex.social.components.main.me.MeFragment
import com.zentanex.social.weight.CustomViewPager
import tab.TabSelectListener
import ui.MainTabEntity
import ui.chat.MessageFragment

/**
 * Host of the main UI: a non-swiping pager with one fragment a bottom tab (TABS).
 */
class MainActivity : BaseActivity() {
    lateinit var viewPager: CustomViewPager
    lateinit var tabLayout: CommonTabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewPager = findViewById(R.id.main_pager)
        tabLayout = findViewById(R.id.main_tabs)
        // With swiping off, the page changes here only through tab taps, so the bar and the pager
        // stay on the same index.
        viewPager.setSlideEnabled(false)
        // Equal to the number of tabs, so every fragment stays attached once created instead of
        // being destroyed off screen.
        viewPager.offscreenPageLimit = TABS.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Called only when the fragment manager holds no fragment for that position, so after
            // recreation the restored fragments are reused and the constructor reference is not
            // called again.
            override fun getItem(position: Int) = TABS[position].create()
            override fun getCount() = TABS.size
        }
        tabLayout.setTabData(TABS.mapTo(ArrayList()) { MainTabEntity(it.title, it.selectedIcon, it.unselectedIcon) })
        tabLayout.setOnTabSelectListener(object : TabSelectListener {
            override fun onTabSelect(position: Int) = viewPager.setCurrentItem(position, false)
            override fun onTabReselect(position: Int) {}
        })
        MessageTipHolder(this, tabLayout)
    }

    class Tab(val title: String, val selectedIcon: Int, val unselectedIcon: Int, val create: () -> Fragment)

    companion object {
        /** The tabs in order: discover, nearby, messages, notices, me. */
        @JvmField
        val TABS = listOf(
            Tab("发现", R.drawable.bat_home_tab_select_icon, R.drawable.bat_home_tab_unselect_icon, ::FateFragment),
            Tab("附近", R.drawable.bat_square_tab_select_icon, R.drawable.bat_square_tab_unselect_icon, ::NearbyFragment),
            Tab("消息", R.drawable.bat_message_tab_select_icon, R.drawable.bat_message_tab_unselect_icon, ::AttToFansFragment),
            Tab("通知", R.drawable.bat_message_tab_select_icon, R.drawable.bat_message_tab_unselect_icon, ::MessageFragment),
            Tab("我的", R.drawable.bat_mine_tab_select_icon, R.drawable.bat_mine_tab_unselect_icon, ::MeFragment),
        )

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes screens above it;
            // that instance then gets the intent in onNewIntent rather than onCreate.
            val host = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Only the extras are copied, not the action or data; a null intent or one without
            // extras copies nothing.
            intent?.extras?.let(host::putExtras)
            context.startActivity(host)
        }
    }
}
