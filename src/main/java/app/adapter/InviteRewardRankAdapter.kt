/*
 * Shows the invite reward leaderboard, with the list order giving the rank. setRewardItems
 * replaces the data and redraws. Each bind shows an avatar, nickname and amount. The first three
 * positions show medal images, and every later row shows its 1-based rank number instead.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentanex.social.bat.R
import com.zentanex.social.bean.InviteDetailBean
import de.hdodenhof.circleimageview.CircleImageView
import app.kit.AppUtils2

class InviteRewardRankAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes made directly to this list are not shown until a notify call; setRewardItems does
     * that call.
     */
    val rewardItems = ArrayList<InviteDetailBean.RewardBean>()

    /**
     * Replaces the whole list. Its order must already be the ranking order, because the rank comes
     * only from the position.
     */
    fun setRewardItems(items: List<InviteDetailBean.RewardBean>) {
        rewardItems.clear()
        rewardItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class InviteRewardRankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rankIcon: ImageView = view.findViewById(R.id.rank_icon) //前三名标识
        val rankNumberView: TextView = view.findViewById(R.id.rank_normal_icon) //排名
        val avatarView: CircleImageView = view.findViewById(R.id.user_icon) //头像
        val nameView: TextView = view.findViewById(com.netease.nim.demo.R.id.user_name) //名字
        val moneyView: TextView = view.findViewById(R.id.money) //金额
    }

    override fun getItemCount(): Int = rewardItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rankHolder = holder as InviteRewardRankViewHolder

        val item: InviteDetailBean.RewardBean = rewardItems[position]
        AppUtils2.loadImage(context, item.avatar, rankHolder.avatarView)

        // Each branch sets both rankIcon and rankNumberView visibility because recycled holders
        // may come from rows of the other kind. Positions 0, 1 and 2 get the first, second and
        // third medal.
        when (position) {
            0 -> {
                rankHolder.rankIcon.visibility = View.VISIBLE
                rankHolder.rankNumberView.visibility = View.GONE
                ImageLoader.loadResource(context, R.mipmap.invite_reward_rank_no1_icon, rankHolder.rankIcon)
            }
            1 -> {
                rankHolder.rankIcon.visibility = View.VISIBLE
                rankHolder.rankNumberView.visibility = View.GONE
                ImageLoader.loadResource(context, R.mipmap.invite_reward_rank_no2_icon, rankHolder.rankIcon)
            }
            2 -> {
                rankHolder.rankIcon.visibility = View.VISIBLE
                rankHolder.rankNumberView.visibility = View.GONE
                ImageLoader.loadResource(context, R.mipmap.invite_reward_rank_no3_icon, rankHolder.rankIcon)
            }
            else -> {
                rankHolder.rankIcon.visibility = View.GONE
                rankHolder.rankNumberView.visibility = View.VISIBLE
                // Shows position plus one as the rank text, so position 4 shows "5".
                rankHolder.rankNumberView.text = "${position+1}"
            }
        }
        // The avatar is passed to AppUtils2.loadImage again here after the rank switch.
        AppUtils2.loadImage(context, item.avatar, rankHolder.avatarView)
        rankHolder.nameView.text = item.nickname
        // The amount is shown exactly as the bean's string, with no unit or formatting added.
        rankHolder.moneyView.text = item.money
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_invite_reward_rank, parent, false)
        return InviteRewardRankViewHolder(view)
    }
}
