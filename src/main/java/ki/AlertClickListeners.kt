/*
 * Click handlers for the recharge dialog and the VIP popup. Each reaches its dialog or popup
 * through the shared AlertHolder.
 */
package ki

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.core.util.Consumer
import com.zentanex.social.activity.vip.VipActivity
import com.zentanex.social.activity.wallet.MymoneyActivity

/** The recharge dialog's buttons: kind 0 opens the VIP page, 1 the wallet; either closes the dialog. */
class VipClickListener(private val activity: Activity, private val holder: AlertHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is dismissed before the new screen starts, and a null dialog is skipped.
        holder.dialog?.dismiss()
        // Any kind other than 0 opens the wallet, so kind 2 does too.
        activity.startActivity(Intent(activity, if (kind == 0) VipActivity::class.java else MymoneyActivity::class.java))
    }
}

/** Closes the VIP popup without opening VIP (its close button, kind 0, or the dimmed area around it, kind 1). */
class PopupClickListener(private val holder: AlertHolder, private val popup: PopupWindow,
                         private val callback: Consumer<Boolean>?, private val kind: Int) : View.OnClickListener {
    /**
     * Both kinds pass false and the optional callback to dismissPopup alike.
     */
    override fun onClick(v: View) = holder.dismissPopup(popup, callback, false)
}
