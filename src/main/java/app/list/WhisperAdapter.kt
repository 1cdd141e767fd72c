/*
 * Shows whisper comments with avatar, name, upload time, text and praise count. The praise view
 * gets a WhisperActionClick built from the adapter, holder and item so the handler can act on that
 * row. whispers is a JvmField, so Java callers fill it directly and must notify the adapter.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentanex.social.bat.R
import com.zentanex.social.bat.bean.WhisperBean
import com.netease.nim.demo.main.activity.WhisperActionClick
import app.util2.DimenUtils
import app.kit.AppUtils2
import java.util.ArrayList

class WhisperAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val whispers = ArrayList<WhisperBean.Whisper>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WhisperViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bat_item_whisper_comment,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as WhisperViewHolder) {
        val item = whispers[position]

        // The 18 dp radius is converted to pixels before the call, so corners scale with screen
        // density.
        AppUtils2.loadRoundedImage(context, item.userIconUrl, DimenUtils.dpToPxInt(18), icon)

        name.text = item.userName
        uploadTime.text = item.upLoadTime
        content.text = item.contentText
        praise.text = item.praiseNum

        // Arguments go as adapter, holder, item, unlike SquareRecommendAdapter's holder, whisper,
        // adapter order.
        praise.setOnClickListener(WhisperActionClick(this@WhisperAdapter, this, item))
    }

    override fun getItemCount() = whispers.size

    inner class WhisperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.user_icon)
        val name: TextView = itemView.findViewById(com.netease.nim.demo.R.id.user_name)
        val uploadTime: TextView = itemView.findViewById(R.id.upload_time)
        val content: TextView = itemView.findViewById(com.netease.nim.demo.R.id.content_text)
        val praise: TextView = itemView.findViewById(R.id.praise)
    }
}
