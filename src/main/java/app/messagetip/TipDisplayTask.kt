/*
 * Drains MessageTipNotifier's queue one tip at a time, inflating a popup for each tip and binding
 * its avatar, name and text before showing it near the bottom of the anchor's window. Each tip
 * stays up three seconds and is then dismissed, and the loop waits two more seconds before the
 * next one, so tips from one run never overlap. The popup in use is stored in the shared state so
 * the close button can dismiss it. When the queue empties, the task clears state.job and returns.
 */
package app.messagetip

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.netease.nim.demo.main.activity.MessageTipClickListener
import com.zentanex.social.bat.R
import kotlinx.coroutines.delay
import app.util.CommonUtils
import views.ViewHelpers
import com.netease.nim.demo.R as DemoR

class TipDisplayTask(
    private val state: MessageTipNotifier,
    private val anchor: View,
) {
    suspend fun run() {
        while (true) {
            // An empty queue ends the loop and leaves state.job null.
            if (state.queue.isEmpty()) {
                state.job = null
                break
            }

            // Takes the oldest tip first, so tips show in the order they were queued.
            val tip = state.queue.removeAt(0)

            val popupLayout = LayoutInflater.from(anchor.context)
                .inflate(R.layout.tip_new_msg, null, false)

            val avatarView = popupLayout.findViewById<ImageView>(R.id.iv_avatar)
                ?: throw missingView(popupLayout, R.id.iv_avatar)
            val closeView = popupLayout.findViewById<ImageView>(DemoR.id.iv_close)
                ?: throw missingView(popupLayout, DemoR.id.iv_close)
            val checkView = popupLayout.findViewById<TextView>(R.id.tv_check)
                ?: throw missingView(popupLayout, R.id.tv_check)
            val nameView = popupLayout.findViewById<TextView>(DemoR.id.tv_name)
                ?: throw missingView(popupLayout, DemoR.id.tv_name)
            val msgView = popupLayout.findViewById<TextView>(R.id.tv_new_msg)
                ?: throw missingView(popupLayout, R.id.tv_new_msg)

            val group = popupLayout as ConstraintLayout

            Glide.with(avatarView)
                .load(tip.avatar)
                .circleCrop()
                .into(avatarView)

            nameView.text = tip.name
            msgView.text = tip.msg
            closeView.setOnClickListener { state.popup?.dismiss() }

            // The tip is clickable only when a host is found for the anchor.
            if (ViewHelpers.findHost(anchor) != null) {
                group.setOnClickListener(MessageTipClickListener(state, anchor, tip))
            }

            // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to its
            // layout.
            val popup = PopupWindow(
                group,
                -2,
                -2
            )
            state.popup = popup

            // x is the screen width less 29dp, and y lifts the popup by the
            // anchor's measured height.
            popup.showAtLocation(
                anchor,
                Gravity.BOTTOM,
                CommonUtils.screenWidth - CommonUtils.dpToPx(29),
                anchor.measuredHeight
            )

            // Example: three queued tips take about 15 seconds in total, because each one gets 3 s
            // on screen plus a 2 s gap, including after the last.
            delay(3000L)
            state.popup?.dismiss()
            delay(2000L)
        }
    }

    // Every view of the tip layout is required, as in a generated view binding
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
