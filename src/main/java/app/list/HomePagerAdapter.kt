/*
 * Supplies the four home tabs to a view pager, creating a new fragment per position and using
 * TAB_TITLES for both the page count and the page titles.
 */
package app.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.mine.MineFragment
import app.mine.RecentListFragment
import app.mine.ShellListFragment
import app.mine.SquareFragment

// behavior 1: only the current fragment is resumed
class HomePagerAdapter(fm:FragmentManager) : FragmentPagerAdapter(fm, 1) {

    companion object {
        @JvmField
        val TAB_TITLES = arrayOf("星球", "广场", "消息", "我的")
    }

    /**
     * Positions outside 0 to 3 fall back to ShellListFragment; with getCount tied to
     * TAB_TITLES.size, the pager asks only for 0 through 3.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return ShellListFragment()
            1 -> return SquareFragment()
            2 -> return RecentListFragment()
            3 -> return MineFragment()
            else -> return ShellListFragment()
        }
    }

    override fun getCount() = TAB_TITLES.size

    /**
     * Titles are indexed directly by position, so their order must match the mapping in getItem.
     */
    override fun getPageTitle(position: Int) = TAB_TITLES[position]
}
