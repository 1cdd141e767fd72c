/*
 * Shows the invited users, each with avatar, nickname and join time. The time is split into a date
 * view and a clock view. setUserItems replaces the list and redraws.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentanex.social.bat.R
import com.zentanex.social.bean.InviteDetailBean
import de.hdodenhof.circleimageview.CircleImageView
import app.kit.AppUtils2

class InviteUserAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val userItems = ArrayList<InviteDetailBean.UserBean>()

    /**
     * Replaces the old items rather than appending, then redraws every row.
     */
    fun setUserItems(items: List<InviteDetailBean.UserBean>) {
        userItems.clear()
        userItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class InviteUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: CircleImageView = view.findViewById(R.id.user_icon) //头像
        val nameView: TextView = view.findViewById(com.netease.nim.demo.R.id.user_name) //名字
        val yearView: TextView = view.findViewById(R.id.year) //年月日
        val timeView: TextView = view.findViewById(com.aliyun.player.R.id.time) //时分秒
    }

    override fun getItemCount(): Int = userItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userHolder = holder as InviteUserViewHolder
        val user = userItems[position]

        AppUtils2.loadImage(context, user.avatar, userHolder.avatarView)

        // createtime is in seconds and is scaled to milliseconds. It is formatted twice, once as
        // the date and once as the time, in the device's default time zone. For example,
        // 1600000000 seconds gives the date and the time of the same moment.
        val year = java.text.SimpleDateFormat("yyyy-MM-dd").format(user.createtime*1000L)
        val time = java.text.SimpleDateFormat("HH:mm:ss").format(user.createtime*1000L)
        userHolder.yearView.text = year
        userHolder.timeView.text = time
        userHolder.nameView.text = user.nickname
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_invite_user_num, parent, false)
        return InviteUserViewHolder(view)
    }
}
