/*
 * The grid always has one cell more than items, and the last one is the add cell, told apart by
 * view type. Cells are built in code as squares a quarter of the screen wide, and binding finds
 * the image and remove mark by child index, so their add order matters.
 */
package app.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** Photo grid of image addresses: each cell loads one with a remove mark, and a last "+" cell adds more. */
class StringListAdapter(list: List<String> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemActionListener {
        fun onItemRemove(view: View, position: Int)
        fun onAddClick()
    }

    @JvmField
    val items = ArrayList(list)

    var itemClickListener: OnItemActionListener? = null

    /**
     * For example, three addresses give four cells: positions 0 to 2 are images and 3 is the add
     * cell. An empty list still shows the add cell.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Width and height are both widthPixels / 4, so a 1080 px screen gives 270 px cells.
        val size = parent.resources.displayMetrics.widthPixels / 4
        val cell = FrameLayout(parent.context)
        cell.layoutParams = ViewGroup.LayoutParams(size, size)
        if (viewType == 0) {
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
            cell.addView(TextView(parent.context).apply { text = "×" }, FrameLayout.LayoutParams(-2, -2, Gravity.END))
        } else {
            cell.addView(TextView(parent.context).apply { text = "+"; textSize = 32f; gravity = Gravity.CENTER })
        }
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as ViewGroup
        if (position < items.size) {
            Glide.with(cell).load(items[position]).into(cell.getChildAt(0) as ImageView)
            // The position is read at tap time, so earlier removals do not leave a stale index; it
            // is -1 while the row itself is being removed.
            cell.getChildAt(1).setOnClickListener { itemClickListener?.onItemRemove(it, holder.bindingAdapterPosition) }
        } else {
            cell.setOnClickListener { itemClickListener?.onAddClick() }
        }
    }
}
