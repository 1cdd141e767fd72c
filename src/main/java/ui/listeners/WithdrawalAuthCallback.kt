/*
 * Marks the withdrawal screen as bound when a Presonalbean response has name_authentication "1".
 * Any other response or a request error leaves isBound unchanged.
 */
package ui.listeners

import com.zentanex.social.activity.invite.WithdrawalActivity
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.bean.Presonalbean
import app.request.RequestCallback

class WithdrawalAuthCallback(val activity: WithdrawalActivity) : RequestCallback {
    override fun onSuccessRequest(bean: BaseBean?) {
        if (bean is Presonalbean) {
            if (bean.data.name_authentication == "1") {
                activity.isBound = true
            }
        }
    }

    override fun onErrorRequest(s: String?) {}
}
