/*
 * Shows the withdrawal history, with amount, time and a colored review status on each row. The
 * list is public and filled by callers, since no setter or notify call exists here. The status
 * strings "1" to "4" map to a label and a color resource.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentanex.social.bat.R
import com.zentanex.social.bean.InviteWithdrawalDetailBean

class WithdrawalDetailAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves for changes to
     * show.
     */
    @JvmField
    val detailItems = ArrayList<InviteWithdrawalDetailBean.DetailBean>()


    inner class WithdrawalDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moneyView: TextView = view.findViewById(R.id.money) //提现金额
        val timeView: TextView = view.findViewById(com.aliyun.player.R.id.time) //提现日期
        val statusView: TextView = view.findViewById(R.id.status) //提现状态
    }

    override fun getItemCount(): Int = detailItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailHolder: WithdrawalDetailViewHolder = holder as WithdrawalDetailViewHolder
        val item = detailItems[position]
        detailHolder.moneyView.text = item.money
        // createtime is turned into a Long and passed to the formatter as milliseconds, as it
        // stands. toLong throws NumberFormatException if it is not a whole-number string.
        detailHolder.timeView.text = java.text.SimpleDateFormat("MM/dd HH/mm").format(item.createtime.toLong())
        val status = item.status
        // A null status, or any value other than "1" to "4", leaves statusView with whatever text
        // and color the recycled holder last had.
        status?.let {
            // Statuses "1" and "2" share the under-review color but show different labels. For
            // example, "2" shows the approved, awaiting payment text.
            when (status) {
                "1" -> {
                    detailHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.invite_withdrawal_under_review))
                    detailHolder.statusView.text = "审核中"
                }
                "2" -> {
                    detailHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.invite_withdrawal_under_review))
                    detailHolder.statusView.text = "审核通过，待打款"
                }
                "3" -> {
                    detailHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.invite_withdrawal_paid))
                    detailHolder.statusView.text = "已打款"
                }
                "4" -> {
                    detailHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.invite_withdrawal_audit_failed))
                    detailHolder.statusView.text = "审核未通过"
                }
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_withdrawal_detail, parent, false)
        return WithdrawalDetailViewHolder(view)
    }
}
