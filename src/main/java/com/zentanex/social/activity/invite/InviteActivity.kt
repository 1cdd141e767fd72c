/*
 * Invite screen that attaches listener objects to its buttons and, on start, sends two independent
 * requests: the invite config and a signed invite-detail query, each answered through a callback
 * built around this activity. selectTab and copyInviteCode are public and are not called from this
 * class. selectTab shows one of three panels, and copyInviteCode puts the displayed code on the
 * clipboard and then opens the copy-success dialog. The two lateinit fields are never assigned
 * here, so they must be set from outside before any read.
 */
package com.zentanex.social.activity.invite

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.demo.R
import com.netease.nim.demo.event.SignUtil
import com.umeng.uverify.AppUtils
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R as BatR
import app.network.api.ApiClient
import app.network.api.ApiConstants
import app.network.api.UserSession
import app.net.callback.InviteDetailListCallback
import app.net.callback.RequestHelper
import app.util.MapBuilder
import app.mainthread.MainScheduler
import app.scheduler.IoScheduler
import ui.listeners.DialogDismissListener
import ui.listeners.InviteClickListener
import ui.listeners.InviteActivityClickListener
import ui.listeners.InviteConfigCallback
import ui.listeners.InviteDetailCallback
import ui.listeners.InviteOptionsClickListener

class InviteActivity : BaseActivity() {
    /**
     * Not assigned in this class; reading either one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inviteCode: String
    lateinit var shareUrl: String

    override fun getLayoutId(): Int {
        return BatR.layout.activity_invite
    }

    override fun initView() {
        // Three listener classes each serve three views and are told apart by the second argument,
        // 0, 1 or 2, so moving a view means keeping both its class and its index.
        findViewById<ImageView>(R.id.back).setOnClickListener(InviteActivityClickListener(this, 0))
        findViewById<TextView>(BatR.id.copy_btn).setOnClickListener(InviteOptionsClickListener(this, 0))
        findViewById<TextView>(BatR.id.go_invite).setOnClickListener(InviteClickListener(this, 0))

        findViewById<TextView>(BatR.id.withdrawal).setOnClickListener(InviteActivityClickListener(this, 1))
        findViewById<TextView>(BatR.id.profit_detail).setOnClickListener(InviteOptionsClickListener(this, 1))
        findViewById<TextView>(BatR.id.invite_num).setOnClickListener(InviteClickListener(this, 1))

        findViewById<TextView>(BatR.id.reward_rank).setOnClickListener(InviteActivityClickListener(this, 2))
        // setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing, so the next line must come after it to turn anti-aliasing back on.
        findViewById<TextView>(BatR.id.activity_rule).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线
        findViewById<TextView>(BatR.id.activity_rule).getPaint().setAntiAlias(true) // 抗锯齿
        findViewById<TextView>(BatR.id.activity_rule).setOnClickListener(InviteOptionsClickListener(this, 2))
        findViewById<TextView>(BatR.id.share_btn).setOnClickListener(InviteClickListener(this, 2))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The config request and the detail request below are not ordered, so their callbacks may
        // arrive in either order.
        RequestHelper.fetchInviteConfig(InviteConfigCallback(this))
        val callback = InviteDetailCallback(this)
        val mineId = UserSession.getInstance().getUserId()
        // signature source: secret, channel and user id, followed by the version
        val params = StringBuilder("SIGN_SECRET_PLACEHOLDER").append(ApiConstants.CHANNEL_ID).append(mineId)
        // The same ApiConstants.BASE_URL value is both passed to the signer and sent as "version",
        // and the signed channel and user id match the map entries, so changing any one of these
        // means changing its partner too.
        val sig = SignUtil.sign(params, ApiConstants.BASE_URL)
        val map = MapBuilder.build("channel", ApiConstants.CHANNEL_ID, "user_id", mineId)
        map.put("sig", sig)
        map.put("version", ApiConstants.BASE_URL)
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the callback can touch views.
        ApiClient.getInstance().apiService.getInviteDetail(map).subscribeOn(IoScheduler.scheduler).observeOn(MainScheduler.mainThread())
            .subscribe(InviteDetailListCallback(callback))
    }

    /**
     * Copies whatever text the invite_code view shows at the moment, not the inviteCode field; if
     * the view is empty, an empty string is copied and the dialog still opens.
     */
    fun copyInviteCode() {
        val clip = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager//获取剪贴板管理器：
        val mClipData = ClipData.newPlainText(null, findViewById<TextView>(BatR.id.invite_code).text.toString()) //定义剪切板的内容。第一个参数代表标签；第二个是具体内容。
        clip.setPrimaryClip(mClipData)//传递ClipData对象
        showCopySuccessDialog()
    }

    /**
     * All three tabs are first reset to white text with the select background and all three panels
     * are hidden, then only the chosen one is restyled. For example, selectTab(2) gives invite_num
     * black text and shows invite_user_num alone, and any value other than 1 to 3 leaves every
     * panel hidden.
     */
    fun selectTab(position: Int) { //1=收益明细; 2=邀请人数; 3=奖励排行
        findViewById<TextView>(BatR.id.profit_detail).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(BatR.id.profit_detail).background = resources.getDrawable(BatR.mipmap.invite_select_tab_bg)
        findViewById<TextView>(BatR.id.invite_num).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(BatR.id.invite_num).background = resources.getDrawable(BatR.mipmap.invite_select_tab_bg)
        findViewById<TextView>(BatR.id.reward_rank).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(BatR.id.reward_rank).background = resources.getDrawable(BatR.mipmap.invite_select_tab_bg)
        findViewById<View>(BatR.id.invite_profit_detail).setVisibility(View.GONE)
        findViewById<View>(BatR.id.invite_user_num).setVisibility(View.GONE)
        findViewById<View>(BatR.id.invite_reward_rank).setVisibility(View.GONE)
        when (position) {
            1 -> {
                findViewById<TextView>(BatR.id.profit_detail).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(BatR.id.profit_detail).background = resources.getDrawable(BatR.mipmap.invite_unselect_tab_bg)
                findViewById<View>(BatR.id.invite_profit_detail).setVisibility(View.VISIBLE)
            }
            2 -> {
                findViewById<TextView>(BatR.id.invite_num).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(BatR.id.invite_num).background = resources.getDrawable(BatR.mipmap.invite_unselect_tab_bg)
                findViewById<View>(BatR.id.invite_user_num).setVisibility(View.VISIBLE)
            }
            3 -> {
                findViewById<TextView>(BatR.id.reward_rank).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(BatR.id.reward_rank).background = resources.getDrawable(BatR.mipmap.invite_unselect_tab_bg)
                findViewById<View>(BatR.id.invite_reward_rank).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 复制成功弹窗
     */
    fun showCopySuccessDialog() {
        val dialog: Dialog?
        val inflater: LayoutInflater = LayoutInflater.from(this)
        // Inflating with a null parent drops the root's layout params from the XML, which is why
        // the size is set on the dialog window below.
        val view: View = inflater.inflate(BatR.layout.dialog_copy_success, null, false)

        // Every call builds a new Dialog, so copying twice without dismissing opens two dialogs.
        dialog = Dialog(this)

        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The ok button's listener is given this dialog and index 0.
        view.findViewById<TextView>(BatR.id.ok).setOnClickListener(DialogDismissListener(dialog, 0))

        // The window can be null, so every step on it or on its attributes is null-safe. The
        // attributes are reassigned after editing so that the 300dp width (converted to pixels)
        // and the wrap-content height take effect.
        val dialogWindow = dialog.window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        lp?.width = AppUtils.dp2px(this, 300f)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.setGravity(Gravity.CENTER);
        dialogWindow?.attributes = lp;

        // 去除黑色边角
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Applies the enter and exit animations from MyDialogStyle to this dialog window.
        dialogWindow?.setWindowAnimations(R.style.MyDialogStyle)
        dialog.show()
    }
}
