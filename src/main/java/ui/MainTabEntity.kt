/*
 * Holds one tab's title and two icon resource ids and returns them through TabEntity.
 */
package ui

import tab.TabEntity

class MainTabEntity(private val title: String, private val selectedIcon: Int, private val unselectedIcon: Int) : TabEntity {
    override fun getTabTitle() = title
    override fun getTabSelectedIcon() = selectedIcon
    override fun getTabUnselectedIcon() = unselectedIcon
}
