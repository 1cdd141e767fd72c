/*
 * Shows recommended whispers on the square with avatar, name, upload time, praise and comment
 * counts and text. replaceAll and prepend are the update path: each edits whispers and then
 * redraws the whole list. The user area gets SlideNoOpClick, praise gets a WhisperActionClick
 * built from holder, whisper and adapter, and the comment view and the row each get a
 * ListItemClick, with modes 0 and 1.
 */
package app.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentanex.social.bat.R
import com.zentanex.social.bat.bean.WhisperBean
import com.netease.nim.demo.main.activity.WhisperActionClick
import app.kit.AppUtils2
import java.util.ArrayList

class SquareRecommendAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val whispers = ArrayList<WhisperBean.Whisper>()

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(list: ArrayList<WhisperBean.Whisper>) {
        whispers.clear()
        whispers.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun prepend(whisper: WhisperBean.Whisper) {
        // Inserting at index 0 shows the new whisper first and shifts every existing item by one,
        // so old position 0 becomes 1.
        whispers.add(0, whisper)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bat_item_square_recommend,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as RecommendViewHolder) {
        val whisper = whispers[position]

        // The radius 18 is passed raw here, whereas WhisperAdapter converts 18 dp to pixels first.
        AppUtils2.loadRoundedImage(context, whisper.userIconUrl, 18, userIcon)
        name.text = whisper.userName
        uploadTime.text = whisper.upLoadTime
        praise.text = whisper.praiseNum
        comment.text = whisper.commentNum
        content.text = whisper.contentText

        userRl.setOnClickListener(SlideNoOpClick)
        // Arguments go as holder, whisper, adapter, the reverse of WhisperAdapter's adapter,
        // holder, item order.
        praise.setOnClickListener(WhisperActionClick(this, whisper, this@SquareRecommendAdapter))
        // The last argument tells the two ListItemClick handlers apart: 0 for the comment view, 1
        // for the whole row.
        comment.setOnClickListener(ListItemClick(this@SquareRecommendAdapter, whisper, 0))
        itemView.setOnClickListener(ListItemClick(this@SquareRecommendAdapter, whisper, 1))
    }

    override fun getItemCount() = whispers.size

    inner class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userRl: RelativeLayout = itemView.findViewById(R.id.user_rl)
        val userIcon: ImageView = itemView.findViewById(R.id.user_icon)
        val name: TextView = itemView.findViewById(com.netease.nim.demo.R.id.user_name)
        val uploadTime: TextView = itemView.findViewById(R.id.upload_time)
        val content: TextView = itemView.findViewById(com.netease.nim.demo.R.id.content_text)
        val praise: TextView = itemView.findViewById(R.id.praise)
        val comment: TextView = itemView.findViewById(R.id.comment)
    }
}
