/*
 * Fills the invite detail screen from one detail response, in three separate sections: income,
 * invited users and reward ranking. Income chooses between two layouts. have_data shows the day
 * and total income plus a profit list. no_data shows the timeuser and timemoney figures. Each list
 * section gives its RecyclerView a new adapter with a vertical LinearLayoutManager, then passes in
 * the response list. A null or empty list leaves that RecyclerView as it was, and a null dataBean
 * leaves the whole screen untouched.
 */
package ui.listeners

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InviteProfitAdapter
import app.adapter.InviteRewardRankAdapter
import app.adapter.InviteUserAdapter
import com.zentanex.social.activity.invite.InviteActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.bean.InviteDetailBean
import com.zentanex.social.bean.InviteDetailBean.DataBean
import com.zentanex.social.bean.InviteDetailBean.IncomeBean
import com.zentanex.social.bean.InviteDetailBean.RewardBean
import com.zentanex.social.bean.InviteDetailBean.UserBean
import app.request.RequestCallback

class InviteDetailCallback(val activity: InviteActivity) : RequestCallback {
    override fun onSuccessRequest(bean: BaseBean?) {
        // The cast is unchecked, so a null or non-detail bean throws here.
        val detailBean = bean as InviteDetailBean
        if (detailBean.dataBean != null) {
            val dataBean: DataBean = detailBean.dataBean

            // A missing income_data, a null income_list and an empty income_list all choose the
            // no_data layout. For example, an income_list of size 0 shows no_data.
            if (dataBean.income_data != null && dataBean.income_data.income_list != null && dataBean.income_data.income_list.size != 0) {
                activity.findViewById<LinearLayout>(R.id.no_data).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.have_data).visibility = View.VISIBLE

                // Amounts get the 元 suffix appended. For example, an income_day of 1.5 displays as
                // 1.5元.
                activity.findViewById<TextView>(R.id.today_reward_money).text =
                    "${dataBean.income_data.income_day}元"
                activity.findViewById<TextView>(R.id.today_total_reward).text =
                    "${dataBean.income_data.income_total}元"

                val inviteProfitAdapter = InviteProfitAdapter(activity)
                activity.findViewById<RecyclerView>(R.id.recycler_profit_detail).layoutManager =
                    LinearLayoutManager(activity)
                activity.findViewById<RecyclerView>(R.id.recycler_profit_detail)
                    .adapter = inviteProfitAdapter
                val incomeList: ArrayList<IncomeBean> =
                    dataBean.income_data.income_list
                inviteProfitAdapter.setIncomeItems(incomeList)
            } else {
                activity.findViewById<LinearLayout>(R.id.no_data).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.have_data).visibility = View.GONE
                // This branch reads no_data without a null check, so the response must carry
                // no_data whenever the income list is absent or empty.
                activity.findViewById<TextView>(R.id.no_data_num).text =
                    dataBean.no_data.timeuser.toString()
                activity.findViewById<TextView>(R.id.no_data_money).text =
                    dataBean.no_data.timemoney.toString()
            }

            // Today's and total counts are set whenever user_data exists, even if its user_list is
            // null or empty.
            if (dataBean.user_data != null) {
                activity.findViewById<TextView>(R.id.invite_num_today).text =
                    dataBean.user_data.user_day.toString()
                activity.findViewById<TextView>(R.id.invite_total).text =
                    dataBean.user_data.user_total.toString()
                if (dataBean.user_data.user_list != null && dataBean.user_data.user_list.size != 0) {

                    val inviteUserAdapter = InviteUserAdapter(activity)
                    activity.findViewById<RecyclerView>(R.id.recycler_invite_user_num).layoutManager =
                        LinearLayoutManager(activity)
                    activity.findViewById<RecyclerView>(R.id.recycler_invite_user_num)
                        .adapter = inviteUserAdapter
                    val userList: ArrayList<UserBean> =
                        dataBean.user_data.user_list
                    inviteUserAdapter.setUserItems(userList)
                }
            }

            // Rewards have no fallback layout: a null or empty reward_list only skips creating the
            // adapter.
            if (dataBean.reward != null && dataBean.reward.reward_list != null) {

                if (dataBean.reward.reward_list.size > 0) {
                    val inviteRewardRankAdapter = InviteRewardRankAdapter(activity)
                    activity.findViewById<RecyclerView>(R.id.recycler_reward_rank).layoutManager =
                        LinearLayoutManager(activity)
                    activity.findViewById<RecyclerView>(R.id.recycler_reward_rank).adapter =
                        inviteRewardRankAdapter
                    val rewardList: ArrayList<RewardBean> =
                        dataBean.reward.reward_list
                    inviteRewardRankAdapter.setRewardItems(rewardList)
                }

            }
        }
    }

    /**
     * A request error leaves every view in its current state.
     */
    override fun onErrorRequest(s: String?) {}
}
