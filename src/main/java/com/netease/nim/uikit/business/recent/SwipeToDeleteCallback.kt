/*
 * Base swipe handler for RecyclerView rows that allows only a left swipe and no reordering. As a
 * row slides, it paints a fixed colour over the uncovered area on the right and places a bin icon
 * there. It then lets the default drawing move the row. Subclasses supply onSwiped to act on the
 * swipe.
 */
package com.netease.nim.uikit.business.recent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.R

/**
 * Passing 0 drag directions disables moving, and LEFT is the only swipe direction.
 */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.bin)!!
    private val intrinsicWidth = deleteIcon.intrinsicWidth
    private val intrinsicHeight = deleteIcon.intrinsicHeight
    private val background = ColorDrawable()
    private val backgroundColor = Color.parseColor("#F1F1F2")

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false rejects every move request.
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        background.color = backgroundColor
        // dX is negative in a left swipe, so right + dX is the left edge of the exposed strip. At
        // dX = -120, the strip covers the 120 px at the row's right end.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)

        // The icon is centred vertically and inset from the right edge by the same gap as above
        // it. With a 100 px row and a 40 px icon, the gap is 30 px, so the icon spans from
        // right-70 to right-30.
        val top = itemView.top + (itemHeight - intrinsicHeight) / 2
        val left = itemView.right - (itemHeight - intrinsicHeight) / 2 - intrinsicWidth
        val right = itemView.right - (itemHeight - intrinsicHeight) / 2
        val bottom = top + intrinsicHeight
        deleteIcon.setBounds(left, top, right, bottom)

        deleteIcon.draw(c)

        // The default drawing translates the row by dX after the background and icon are painted.
        // The row therefore hides them except in the exposed strip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
