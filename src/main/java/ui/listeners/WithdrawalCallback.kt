package ui.listeners

import com.zentanex.social.activity.invite.WithdrawalActivity
import com.zentanex.social.bean.BaseBean
import app.request.RequestCallback

class WithdrawalCallback(val activity: WithdrawalActivity) : RequestCallback {
    /**
     * The success result is ignored; nothing on screen changes.
     */
    override fun onSuccessRequest(bean: BaseBean?) {

    }

    /**
     * Errors are ignored as well.
     */
    override fun onErrorRequest(s: String?) {}
}
