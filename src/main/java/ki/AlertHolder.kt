/*
 * Shows recharge and insufficient-balance dialogs and a full-screen popup, kept in one enum
 * singleton that remembers the current dialog and popup. mPopup doubles as a guard:
 * showPopupWindow does nothing while it is set, and both the popup's dismiss listener and
 * dismissPopup clear it. The listeners attached to the views get this holder, and for the popup
 * also the window and the caller's callback. The callback is therefore reachable from those
 * listeners and from dismissPopup, which runs it before closing the window.
 */
package ki

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.util.Consumer
import click.ClickHandler
import com.netease.nim.uikit.common.ui.dialog.AlertDialog
import com.zentanex.social.bat.R

enum class AlertHolder {
    INSTANCE;

    var dialog: AlertDialog? = null
    @JvmField
    var mPopup: PopupWindow? = null


    fun dismissPopup(window: PopupWindow, callback: Consumer<Boolean>?, result: Boolean) {
        // The callback runs before the window closes; dismiss also fires the dismiss listener,
        // which clears mPopup as well.
        callback?.accept(result)
        window.dismiss()
        mPopup = null
    }

    /**
     * JvmOverloads gives Java callers overloads that omit msg and callback.
     */
    @JvmOverloads
    fun showBuZuDialog(ctx: Activity, msg: String = "当前余额不足，充值钻石和女神激情互动", callback: Consumer<Boolean>? = null) {
        dialog = AlertDialog.Builder(ctx)
            .setContentView(R.layout.yue_item)
            .setText(R.id.tv_msg, msg)
            .fullWidth()
            .setOnClickListener(R.id.mYu_buzu, com.netease.nim.demo.main.activity.b_2(ctx, this, callback))
            .create()
        dialog?.show()

    }

    fun showPayDialog(ctx: Activity) {
        // Each call replaces the stored dialog; the buy-VIP and buy-diamond targets share
        // VipClickListener, told apart by the third argument, 1 or 0.
        dialog = AlertDialog.Builder(ctx)
            .setContentView(R.layout.dialog_recharge_on_im)
            .fullWidth()
            .setOnClickListener(R.id.tv_buy_vip, VipClickListener(ctx, this, 0))
            .setOnClickListener(R.id.fl_buy_diamond, VipClickListener(ctx, this, 1))
            .setOnClickListener(R.id.v_close, ClickHandler(this)).create()
        dialog?.show()
    }


    fun showKaiPopup(ctx: Activity, msg: String, callback: Consumer<Boolean>?){
        // isCall is false here, so the outer layout keeps its layout background.
        showPopupWindow(ctx,"开通超级会员",msg,callback,false)
    }


    fun showPopupWindow(ctx: Activity,title: String,msg: String, callback: Consumer<Boolean>?,isCall: Boolean) {

        // Only one popup exists at a time: a second call is ignored until the first is dismissed.
        if (mPopup != null) return

        val view: View = LayoutInflater.from(ctx).inflate(R.layout.kai_vip_item2, null)
        mPopup = PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, false)
        mPopup!!.setBackgroundDrawable(ColorDrawable(0))
        mPopup!!.isOutsideTouchable = false
        mPopup!!.isTouchable = true
        mPopup!!.isFocusable = true
        mPopup!!.setOnDismissListener { mPopup = null }

        // An empty title or message leaves the text set in the layout unchanged.
        if (title.isNotEmpty()){
            view.findViewById<TextView>(R.id.tv_title).text = title
        }

        if (msg.isNotEmpty()){
            view.findViewById<TextView>(R.id.tv_msg).text = msg
        }

        view.findViewById<ImageView>(com.netease.nim.demo.R.id.iv_close).setOnClickListener(
            PopupClickListener(this, mPopup!!, callback, 0))

        val mka_wai = view.findViewById<RelativeLayout>(R.id.mKai_wai)
        // The close icon and the outer layout share PopupClickListener, told apart by the last
        // argument, 0 or 1.
        mka_wai.setOnClickListener(PopupClickListener(this, mPopup!!, callback, 1))
        if (isCall){
            mka_wai.setBackgroundColor(Color.parseColor("#F2FFFFFF"))
        }

        val mka_liji = view.findViewById<TextView>(R.id.mKai_liji)
        mka_liji.setOnClickListener(com.luck.picture.lib.adapter.ActionClickListener(ctx, this, mPopup!!, callback))
        mPopup!!.showAtLocation(ctx.window.decorView, Gravity.CENTER, 0, 0)
        // dim the window behind the popup
        val parent = mPopup!!.contentView.rootView
        val context = mPopup!!.contentView.context
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The cast to WindowManager.LayoutParams relies on the popup already being shown, so this
        // dimming must follow showAtLocation.
        val p = parent.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.3f
        wm.updateViewLayout(parent, p)
    }
}
