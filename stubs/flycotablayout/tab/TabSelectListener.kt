// Stand-in for FlycoTabLayout's tab listener (FlycoTabLayout_Lib is not served).
package tab

interface TabSelectListener {
    fun onTabSelect(position: Int)
    fun onTabReselect(position: Int)
}
