/*
 * Request callback that stores the URL from an upload response in the edit activity's
 * selectedNickname.
 */
package app.ui.listener

import com.zentanex.social.bat.activity.EditUserInfoActivity
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.view.ChuanBean
import app.request.RequestCallback

class UploadUrlCallback(private val activity : EditUserInfoActivity) : RequestCallback {

    override fun onSuccessRequest(response: BaseBean) {
        // Responses of other BaseBean types, and all errors, leave the activity unchanged.
        if (response is ChuanBean) {
            activity.selectedNickname = response.data.fullurl
        }
    }

    override fun onErrorRequest(errorMessage: String) {
    }
}
