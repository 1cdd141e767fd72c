/*
 * Main screen with a bottom tab bar and a pager kept in step: one tab entity is built per title in
 * HomePagerAdapter.TAB_TITLES, paired with the selected and unselected icons at the same index.
 * Picking a tab moves the pager without animation and restyles the status bar, and the pager has
 * sliding turned off. onResume hides any open soft keyboard.
 */
package com.zentanex.social.bat.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.list.HomePagerAdapter
import com.flyco.tablayout.CommonTabLayout
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.weight.CustomViewPager
import tab.TabEntity
import tab.TabSelectListener
import ui.MainTabEntity
import java.util.ArrayList

class HomeActivity : BaseActivity() {

    /**
     * Order must follow TAB_TITLES, because the loop reads both icon arrays by title index; more
     * than four titles would run past these arrays.
     */
    private val unselectedIcons = intArrayOf(
        R.drawable.bat_home_tab_unselect_icon,
        R.drawable.bat_square_tab_unselect_icon,
        R.drawable.bat_message_tab_unselect_icon,
        R.drawable.bat_mine_tab_unselect_icon
    )

    private val selectedIcons = intArrayOf(
        R.drawable.bat_home_tab_select_icon,
        R.drawable.bat_square_tab_select_icon,
        R.drawable.bat_message_tab_select_icon,
        R.drawable.bat_mine_tab_select_icon
    )

    private val tabEntities = ArrayList<TabEntity>()


    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        // 0 .. size-1 covers every title; an empty TAB_TITLES gives 0..-1, which runs no
        // iterations.
        for (index in 0 .. (HomePagerAdapter.TAB_TITLES.size -1)) {
            tabEntities.add(MainTabEntity(
                HomePagerAdapter.TAB_TITLES[index],
                selectedIcons[index],
                unselectedIcons[index]
            ))
        }

        findViewById<CommonTabLayout>(R.id.bottom_bar).setTabData(tabEntities)

        findViewById<CustomViewPager>(R.id.viewpage).setSlideEnabled(false)
        // With a limit of 5, any page within five positions of the current one stays created,
        // which covers all four icon slots.
        findViewById<CustomViewPager>(R.id.viewpage).offscreenPageLimit = 5
        findViewById<CustomViewPager>(R.id.viewpage).adapter = HomePagerAdapter(supportFragmentManager)
        findViewById<CommonTabLayout>(R.id.bottom_bar).setTabData(tabEntities)
        findViewById<CommonTabLayout>(R.id.bottom_bar).setOnTabSelectListener(object :
            TabSelectListener {
            override fun onTabSelect(position: Int) {
                // false skips the scroll animation.
                findViewById<CustomViewPager>(R.id.viewpage).setCurrentItem(position,false)
                // Only tabs after the first are restyled: the bar is reset, turned white with dark
                // font, and applied by init.
                if (immersionBar != null && position > 0) {
                    immersionBar.reset()
                    immersionBar.statusBarColor(R.color.white)
                    if (position == 0) {
                        immersionBar.navigationBarColor(R.color.transparent)
                        immersionBar.transparentStatusBar()
                        immersionBar.statusBarDarkFont(false)
                    } else {
                        immersionBar.statusBarDarkFont(true)
                    }
                    immersionBar.init()
                }
            }
            override fun onTabReselect(position: Int) {}

        })
        // Opens on the first page.
        findViewById<CustomViewPager>(R.id.viewpage).setCurrentItem(0)
    }

    override fun onResume() {
        super.onResume()

        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Both the focused view and its window token must exist, because hideSoftInputFromWindow
        // needs the token.
        if (inputMethodManager.isActive && currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bat_activity_home
    }

}
