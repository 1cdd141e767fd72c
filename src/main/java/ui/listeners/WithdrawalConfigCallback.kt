/*
 * Updates the withdrawal screen from the invite config response. WithdrawalCallback requests this
 * response again after a successful withdrawal. When dataBean is present, the callback shows the
 * balance. If both the Alipay account and real name are present, it also swaps the bind-account
 * prompt for the bound account details and shows the amount field.
 */
package ui.listeners

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentanex.social.activity.invite.WithdrawalActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.bean.InviteConfigBean
import app.request.RequestCallback

class WithdrawalConfigCallback(val activity: WithdrawalActivity) : RequestCallback {
    override fun onSuccessRequest(bean: BaseBean?) {
        val configBean = bean as InviteConfigBean
        // A missing dataBean returns before any view changes, so the previously shown balance
        // stays.
        if(configBean.dataBean == null){
            return
        }
        activity.findViewById<TextView>(R.id.money).text = configBean.dataBean.money.toString()

        val alipay_data = configBean.dataBean.alipay_data

        // Both account and realname must be non-empty. A partial record or none leaves every
        // visibility unchanged, because this code never hides the amount field or shows the bind
        // prompt.
        if (alipay_data != null && !TextUtils.isEmpty(alipay_data.account) && !TextUtils.isEmpty(alipay_data.realname)) {

                activity.findViewById<TextView>(R.id.title1).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.bind_ali_account).visibility = View.GONE

                activity.findViewById<TextView>(R.id.title2).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.my_ali_account).visibility = View.VISIBLE

                activity.findViewById<TextView>(R.id.title3).visibility = View.VISIBLE
                activity.findViewById<EditText>(R.id.et_money).visibility = View.VISIBLE

                // These two ids come from a different R class than the other views on this screen.
                activity.findViewById<TextView>(com.netease.nim.demo.R.id.user_name).text =
                    alipay_data.realname
                activity.findViewById<TextView>(com.netease.nim.demo.R.id.user_account).text =
                    alipay_data.account
        }
    }

    override fun onErrorRequest(s: String?) {}
}
