/*
 * Lists square topics with name and count, taking each row's picture from a fixed drawable chosen
 * by position rather than from topic data. Tapping a row passes the adapter, position and topic to
 * BlockItemClick. Callers fill topics and notify the adapter.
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
import com.zentanex.social.bat.bean.SquareTopicBean
import java.util.ArrayList

class TopicAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val topics = ArrayList<SquareTopicBean.Topic>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bat_item_square_topic,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as TopicViewHolder) {
        val topic = topics[position]

        // The picture follows the row index, so reordering topics leaves pictures in place and
        // pairs them with different topics.
        Glide.with(context).load(getTopicIcon(position)).into(pic)

        name.text = topic.name
        num.text = topic.num

        // The same BlockItemClick type used for blocks receives a topic here.
        itemView.setOnClickListener(BlockItemClick(this@TopicAdapter, position, topic))
    }

    override fun getItemCount() = topics.size

    inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pic: ImageView = itemView.findViewById(R.id.pic)
        val name: TextView = itemView.findViewById(R.id.name)
        val num: TextView = itemView.findViewById(R.id.num)
    }

    /**
     * Positions 0 through 5 map to six drawables; any other position, such as a seventh topic at
     * 6, yields 0, which is not a valid resource id.
     */
    fun getTopicIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.bat_topic1_icon
            1 -> R.drawable.bat_topic2_icon
            2 -> R.drawable.bat_topic3_icon
            3 -> R.drawable.bat_topic4_icon
            4 -> R.drawable.bat_topic5_icon
            5 -> R.drawable.bat_topic6_icon
            else -> 0
        }
    }
}
