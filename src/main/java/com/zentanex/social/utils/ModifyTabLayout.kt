/*
 * Gives every tab a centred TextView and keeps its colour and size in line with selection. style
 * runs when a tab is added and on each select or unselect, and restyle reapplies it to all tabs
 * whenever a setter changes a colour, size or padding. The selected-tab indicator can be replaced
 * by a resource drawn centred at bottomLineWidth. viewPager records the last pager passed to
 * setupWithViewPager.
 */
package com.zentanex.social.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Tab strip over a ViewPager: each tab is a text whose colour and size follow its selected state, with a
 * short bottom line of a set width under the selected tab.
 */
class ModifyTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    /**
     * Until a setter runs, selected text is dark grey and unselected text light grey, both at
     * 16sp, so selection shows only by colour.
     */
    private var textColorSelect = 0xFF333333.toInt()
    private var textColorUnSelect = 0xFF999999.toInt()
    private var textSizeSelect = 16f
    private var textSizeUnSelect = 16f
    private var innerPaddingLeft = 0
    private var innerPaddingRight = 0
    /**
     * 0 makes the indicator line span the indicator's full width.
     */
    private var bottomLineWidth = 0
    @JvmField
    var viewPager: ViewPager? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = style(tab)
            override fun onTabUnselected(tab: Tab) = style(tab)
            // Reselecting leaves the style unchanged, so nothing is done.
            override fun onTabReselected(tab: Tab) {}
        })
    }

    override fun setupWithViewPager(pager: ViewPager?, autoRefresh: Boolean) {
        super.setupWithViewPager(pager, autoRefresh)
        // Set only after the base has linked the pager; a null pager stores null.
        viewPager = pager
    }

    /**
     * An out-of-range position makes getTabAt return null, and nothing is selected.
     */
    fun selectTab(position: Int) = getTabAt(position)?.select()

    override fun newTab(): Tab = super.newTab().setCustomView(TextView(context).apply {
        // TabLayout puts the tab's text into a custom view's android.R.id.text1 child, which is
        // why this id is set.
        id = android.R.id.text1
        gravity = Gravity.CENTER
    })

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // This runs after the base add, so tab.isSelected already reflects setSelected.
        style(tab)
    }

    private fun style(tab: Tab) {
        (tab.customView as? TextView)?.apply {
            setTextColor(if (tab.isSelected) textColorSelect else textColorUnSelect)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (tab.isSelected) textSizeSelect else textSizeUnSelect)
        }
        // Only left and right padding are applied; top and bottom are forced to 0.
        tab.view.setPadding(innerPaddingLeft, 0, innerPaddingRight, 0)
    }

    private fun restyle() {
        for (i in 0 until tabCount) getTabAt(i)?.let { style(it) }
    }

    fun setViewHeight(height: Int) {
        // Layout params exist only once the view has a parent, so before that the call does
        // nothing; reassigning them requests a new layout.
        layoutParams?.let {
            it.height = height
            layoutParams = it
        }
    }

    fun setBottomLineWidth(width: Int) {
        // Read at each indicator draw, so it needs no restyle; it takes effect at the next redraw.
        bottomLineWidth = width
    }

    fun setBottomLineHeight(height: Int) = setSelectedTabIndicatorHeight(height)

    /** The selected tab's bottom line: the drawable, drawn bottomLineWidth wide (0: the tab's width). */
    fun setBottomLineHeightBgResId(resId: Int) {
        // If the drawable comes back null, the current indicator stays.
        val line = ContextCompat.getDrawable(context, resId) ?: return
        setSelectedTabIndicator(object : Drawable() {
            override fun draw(canvas: Canvas) {
                // Centres the line on the indicator bounds. For example, with bottomLineWidth 40
                // and bounds centred at x 100, the line spans x 80 to 120 at full indicator
                // height; an odd width loses one pixel to integer division.
                val half = if (bottomLineWidth > 0) bottomLineWidth / 2 else bounds.width() / 2
                line.setBounds(bounds.centerX() - half, bounds.top, bounds.centerX() + half, bounds.bottom)
                line.draw(canvas)
            }

            // Alpha and colour filter are forwarded to the inner drawable so that tinting reaches
            // it.
            override fun setAlpha(alpha: Int) {
                line.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                line.colorFilter = colorFilter
            }

            @Deprecated("Deprecated in Java")
            override fun getOpacity() = PixelFormat.TRANSLUCENT
        })
    }

    fun setmTextColorSelect(color: Int) {
        textColorSelect = color
        restyle()
    }

    fun setmTextColorUnSelect(color: Int) {
        textColorUnSelect = color
        restyle()
    }

    fun setTextSize(size: Float) {
        // Sets one size for both states, so selected and unselected tabs no longer differ in size.
        textSizeSelect = size
        textSizeUnSelect = size
        restyle()
    }

    fun setTextSizeSelect(size: Int) {
        // Int sizes are stored as floats and applied in sp.
        textSizeSelect = size.toFloat()
        restyle()
    }

    fun setTextSizeUnSelect(size: Int) {
        textSizeUnSelect = size.toFloat()
        restyle()
    }

    fun setItemInnerPaddingLeft(padding: Int) {
        innerPaddingLeft = padding
        restyle()
    }

    fun setItemInnerPaddingRight(padding: Int) {
        innerPaddingRight = padding
        restyle()
    }
}
