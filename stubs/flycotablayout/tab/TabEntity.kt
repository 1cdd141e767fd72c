// Stand-in for FlycoTabLayout's tab entity (FlycoTabLayout_Lib is not served): a tab's title and icons.
package tab

interface TabEntity {
    fun getTabTitle(): String
    fun getTabSelectedIcon(): Int
    fun getTabUnselectedIcon(): Int
}
