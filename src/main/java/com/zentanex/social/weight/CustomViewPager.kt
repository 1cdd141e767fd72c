/*
 * A ViewPager that ignores touch while slideEnabled is false. Both onInterceptTouchEvent and
 * onTouchEvent short-circuit to false, so swipes never reach the pager's paging logic, and pages
 * then change only when code sets them.
 */
package com.zentanex.social.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be turned off. */
class CustomViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var slideEnabled = true

    fun setSlideEnabled(enabled: Boolean) {
        slideEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = slideEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = slideEnabled && super.onTouchEvent(ev)
}
