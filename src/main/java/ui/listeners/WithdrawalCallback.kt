package ui.listeners

import com.zentanex.social.activity.invite.WithdrawalActivity
import com.zentanex.social.bean.BaseBean
import vj.RequestCallback2

class WithdrawalCallback(val activity: WithdrawalActivity) : RequestCallback2 {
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
