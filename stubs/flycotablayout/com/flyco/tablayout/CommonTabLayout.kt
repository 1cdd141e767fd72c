// Stand-in for FlycoTabLayout's CommonTabLayout (FlycoTabLayout_Lib is not served): a row of tabs,
// each an icon over its title, the current one in its selected icon and colour.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import tab.TabEntity
import tab.TabSelectListener

class CommonTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var tabs: List<TabEntity> = emptyList()
    private var listener: TabSelectListener? = null
    var currentTab = 0
        set(value) {
            field = value
            tabs.forEachIndexed { i, tab ->
                (getChildAt(i) as TextView).apply {
                    setCompoundDrawablesWithIntrinsicBounds(0, if (i == value) tab.getTabSelectedIcon() else tab.getTabUnselectedIcon(), 0, 0)
                    // Colours are fixed here, while FlycoTabLayout reads them from its
                    // tl_textSelectColor and tl_textUnselectColor attributes.
                    setTextColor(if (i == value) Color.rgb(0x14, 0x80, 0x5E) else Color.GRAY)
                }
            }
        }

    fun setTabData(tabData: ArrayList<out TabEntity>) {
        tabs = tabData
        removeAllViews()
        tabData.forEachIndexed { i, tab ->
            addView(TextView(context).apply {
                text = tab.getTabTitle()
                gravity = Gravity.CENTER
                setPadding(0, 8, 0, 8)
                setOnClickListener {
                    if (i == currentTab) listener?.onTabReselect(i) else {
                        currentTab = i
                        listener?.onTabSelect(i)
                    }
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Empty data sets currentTab to -1 or lower here, where FlycoTabLayout's setTabData throws
        // IllegalStateException.
        currentTab = currentTab.coerceAtMost(tabData.size - 1)
    }

    fun setOnTabSelectListener(listener: TabSelectListener) {
        this.listener = listener
    }
}
