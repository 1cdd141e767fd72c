package ui.listeners

import android.widget.EditText
import android.widget.Toast
import app.net.callback.RequestHelper
import app.util2.ToastUtils
import com.zentanex.social.activity.invite.WithdrawalActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bean.BaseBean
import app.request.RequestCallback

class WithdrawalCallback(val activity: WithdrawalActivity) : RequestCallback {
    /**
     * Shows the server's answer; a withdrawal that went through (code 1) clears the amount and
     * reloads the balance through the screen's config request.
     */
    override fun onSuccessRequest(bean: BaseBean?) {
        ToastUtils.show(activity, bean?.msg, Toast.LENGTH_SHORT)
        if (bean != null && bean.code == 1) {
            activity.findViewById<EditText>(R.id.et_money).setText("")
            RequestHelper.fetchInviteConfig(WithdrawalConfigCallback(activity))
        }
    }

    /**
     * A failed request shows its message.
     */
    override fun onErrorRequest(s: String?) {
        ToastUtils.show(activity, s, Toast.LENGTH_SHORT)
    }
}
