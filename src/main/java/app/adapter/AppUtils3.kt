/*
 * The three open functions start a verification screen by its class from the given context. The
 * three result functions build the same two-button dialog and differ only in its title. Both
 * button taps go to the listener together with the dialog, so the listener decides whether to
 * dismiss it; nothing here does.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import app.listener.AuthBeanListener
import com.zentanex.social.activity.auth.AuthHighQualityActivity
import com.zentanex.social.activity.auth.AuthRealNameActivity
import com.zentanex.social.activity.auth.AuthWechatActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bean.AuthBean

/** Opens the verification screens and the failed-review dialogs of the verification centre. */
object AppUtils3 {
    fun showAuthInfo(context: Context) = open(context, AuthRealNameActivity::class.java)

    fun showAppearanceAuth(context: Context) = open(context, AuthHighQualityActivity::class.java)

    fun showWeiXinService(context: Context) = open(context, AuthWechatActivity::class.java)

    fun showPersonAuthResultDialog(context: Context, status: Int, listener: AuthBeanListener, item: AuthBean.DataBean?) =
        showResult(context, "真人认证", listener, item)

    fun showIdentityAuthResultDialog(context: Context, status: Int, listener: AuthBeanListener, item: AuthBean.DataBean?) =
        showResult(context, "实名认证", listener, item)

    fun showAppearanceAuthResultDialog(context: Context, status: Int, listener: AuthBeanListener, item: AuthBean.DataBean?) =
        showResult(context, "优质认证", listener, item)

    private fun open(context: Context, screen: Class<*>) {
        context.startActivity(Intent(context, screen))
    }

    private fun showResult(context: Context, title: String, listener: AuthBeanListener, item: AuthBean.DataBean?) {
        // dialog_left_right must contain all four ids set below, because setText looks each one up
        // as a TextView.
        val dialog = CustomDialog(context, R.layout.dialog_left_right)
        dialog.setText(R.id.title_tv, title)
        // The fixed failure text is used when item or its auth_remarks is null; an empty remark is
        // shown as it is.
        dialog.setText(R.id.content_tv, item?.auth_remarks ?: "审核未通过")
        dialog.setText(R.id.sure_tv, "确定")
        dialog.setText(R.id.cancel_tv, "取消")
        // Only cancel passes item on, so the listener can act on that record; sure gets just the
        // dialog and the tapped view.
        dialog.findViewById<android.view.View>(R.id.sure_tv).setOnClickListener { listener.onSure(dialog, it) }
        dialog.findViewById<android.view.View>(R.id.cancel_tv).setOnClickListener { listener.onCancel(dialog, it, item) }
        dialog.show()
    }
}
