/*
 * Shows invite income records, one row each, with time, amount and user nickname. setIncomeItems
 * replaces the whole list and redraws everything. Each bind reads one IncomeBean by position.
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

class InviteProfitAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers may change this list directly, but only setIncomeItems notifies the view.
     */
    val incomeItems = ArrayList<InviteDetailBean.IncomeBean>()

    /**
     * Clears before adding, so the new items replace the old ones rather than appending. An empty
     * list leaves no rows.
     */
    fun setIncomeItems(items: List<InviteDetailBean.IncomeBean>) {
        incomeItems.clear()
        incomeItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class InviteProfitViewHolder(view: View) :  RecyclerView.ViewHolder(view) {
        val timeView: TextView = view.findViewById(com.aliyun.player.R.id.time) //时间
        val rewardView: TextView = view.findViewById(R.id.reward) //钱
        val nameView: TextView = view.findViewById(com.netease.nim.demo.R.id.user_name) //用户名

        init {
            val balanceView: TextView = view.findViewById(R.id.balance) //余额
        }
    }

    override fun getItemCount(): Int = incomeItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val profitHolder: InviteProfitViewHolder = holder as InviteProfitViewHolder
        val income = incomeItems[position]
        // createtime is in seconds and is multiplied by 1000 for the formatter, using the device's
        // default locale and time zone. For example, 1600000000 becomes 1600000000000 ms.
        profitHolder.timeView.text = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(income.createtime*1000L)
        // The amount is shown with a yuan suffix, so money 12.5 displays as "12.5元".
        profitHolder.rewardView.text = "${income.money}元"
        profitHolder.nameView.text = income.nickname
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_invite_profit_detail, parent, false)
        return InviteProfitViewHolder(view)
    }
}
