/*
 * Shows a list of blocked users from the public blocks list, inflating one row per entry and
 * binding avatar, name, date and a formatted removal time. Tapping a row's remove text hands the
 * adapter, the bound position and the entry to a BlockItemClick handler. Callers fill blocks
 * directly and must notify the adapter themselves, since no method here does it.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentanex.social.bat.R
import com.zentanex.social.bat.bean.BlockBean
import java.text.SimpleDateFormat
import java.util.ArrayList

class BlockAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder and sized by getItemCount; edits made
     * without a notify call leave the shown rows stale.
     */
    val blocks = ArrayList<BlockBean>()
    var onBlockRemoveListener: OnBlockRemoveListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BlockViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bat_item_block,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as BlockViewHolder) {
        val block = blocks[position]

        Glide.with(context).load(block.userIconUrl).into(icon)
        name.text = block.userName
        date.text = block.date
        // The pattern gives year, month and day joined by dashes; a new formatter is built on each
        // bind and uses the device's default time zone and locale.
        val format = SimpleDateFormat("yyyy-MM-dd")
        removeTime.text = format.format(block.removeTime)

        // The position is captured at bind time, so the handler sees the index as of the last bind
        // of this row.
        removeText.setOnClickListener(BlockItemClick(this@BlockAdapter, position, block))
    }

    override fun getItemCount() = blocks.size

    inner class BlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.user_icon)
        /**
         * user_name is looked up in another module's R class, so the inflated layout must use that
         * module's id.
         */
        val name: TextView = itemView.findViewById(com.netease.nim.demo.R.id.user_name)
        val date: TextView = itemView.findViewById(R.id.date)
        val removeTime: TextView = itemView.findViewById(R.id.remove_time)
        val removeText: TextView = itemView.findViewById(R.id.remove_text)
    }

    interface OnBlockRemoveListener {
        fun onRemoved()
    }
}
