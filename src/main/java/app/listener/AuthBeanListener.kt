/*
 * Callback for a dialog's confirm and cancel buttons; only the cancel callback may receive a null
 * view and a null bean.
 */
package app.listener

import android.app.Dialog
import android.view.View
import com.zentanex.social.bean.AuthBean

interface AuthBeanListener {
    fun onSure(dialog: Dialog, view: View)

    fun onCancel(dialog: Dialog, view: View?, authBean: AuthBean.DataBean?)
}
