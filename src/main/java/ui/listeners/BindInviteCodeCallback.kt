/*
 * Reports the result of binding an invite code. A response with code 1 shows a fixed success
 * toast. Any other response, including null, shows the server's msg. A request error shows
 * nothing.
 */
package ui.listeners

import android.widget.Toast
import app.util2.ToastUtils
import com.zentanex.social.activity.invite.EditInviteCodeActivity
import com.zentanex.social.bean.BaseBean
import app.request.RequestCallback

class BindInviteCodeCallback(val activity: EditInviteCodeActivity) : RequestCallback {
    override fun onSuccessRequest(bean: BaseBean?) {
        if (bean != null && bean.code == 1) {
            ToastUtils.show(activity, "绑定成功", Toast.LENGTH_SHORT)
        }else{
            ToastUtils.show(activity,bean?.msg, Toast.LENGTH_SHORT)
        }
    }

    override fun onErrorRequest(s: String?) {}
}
