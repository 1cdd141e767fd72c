/*
 * Hands TabPagerAdapter the two list fragments and their tab titles as parallel lists, so both
 * must keep the same length and order; setupWithViewPager then fills the tab bar from the adapter.
 * The fragments are created once here in onCreate.
 */
package com.zentanex.social.components.main.me

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.adapter.TabPagerAdapter
import app.fans.AttentionListFragment
import app.fans.FansListFragment
import com.google.android.material.tabs.TabLayout
import com.zentanex.social.bat.R
import com.zentanex.social.common.components.BaseActivity

/** Host of the follow lists: the users one follows and one's fans, a tab each. */
class FansActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fans)
        val pager = findViewById<ViewPager>(R.id.fans_pager)
        pager.adapter = TabPagerAdapter(supportFragmentManager, this,
            listOf(AttentionListFragment(), FansListFragment()), listOf("关注", "粉丝"), 1)
        findViewById<TabLayout>(R.id.fans_tabs).setupWithViewPager(pager)
    }
}
