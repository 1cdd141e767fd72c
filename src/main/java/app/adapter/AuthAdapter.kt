/*
 * Shows a fixed list of verification items, one per row, and checks whether the two required ones
 * are done. Each row's title, subtitle and status badge come from its AuthBean.DataBean. Its
 * position decides the icon and what tapping does: positions 1 to 4 open a verification screen, a
 * dialog or a service screen, and a failed item also gets a tap handler on its badge. The list is
 * filled from outside through the public authItems field. checkAuthentication reads only the
 * entries at positions 1 and 2, so callers must fill the list before calling it.
 */
package app.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zentanex.social.activity.auth.AuthHighQualityActivity
import com.zentanex.social.activity.auth.AuthRealNameActivity
import com.zentanex.social.activity.auth.AuthRealPersonActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bean.AuthBean
import app.util2.ToastUtils
import app.listener.AuthBeanListener

/**
 * The context is used for toasts, image loading, string lookup, dialogs and for starting
 * activities, so it should be one that can start activities.
 */
class AuthAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Callers fill and change this list directly, and the adapter never notifies on its own, so
     * the caller must trigger a notify for changes to show. Each position stands for one fixed
     * kind of verification, as the position switch in onBindViewHolder expects.
     */
    @JvmField
    val authItems = ArrayList<AuthBean.DataBean>()

    /**
     * Returns true only when the items at positions 1 and 2 both have auth equal to 1. They are
     * checked in that order, and the first one that fails shows its own toast and returns false.
     * For example, auth values [x, 2, 0] give the real-person toast, and position 2 is never read.
     * With fewer than three items the indexing throws IndexOutOfBoundsException.
     */
    fun checkAuthentication():Boolean{
        when {
            1 != authItems[1].auth -> {
                ToastUtils.show(context, "请完成真人认证", Toast.LENGTH_SHORT)
                return false
            }
            1 != authItems[2].auth -> {
                ToastUtils.show(context, "请完成实名认证", Toast.LENGTH_SHORT)
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Looks up the five row views once per holder so that binding does not search the tree again.
     * The casts throw ClassCastException if item_auth gives those ids a different view type, and
     * the title id is taken from another module's R class.
     */
    inner class AuthViewHolder(view: View) :  RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<View>(R.id.main_icon) as ImageView
        val titleView: TextView = view.findViewById<View>(com.aliyun.player.R.id.title) as TextView
        val subtitleView: TextView = view.findViewById<View>(R.id.sub_title) as TextView
        val authImage: ImageView = view.findViewById<View>(R.id.auth_img) as ImageView
        val authText: TextView = view.findViewById<View>(R.id.auth_text) as TextView
    }

    override fun getItemCount(): Int = authItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast cannot fail, because onCreateViewHolder only ever returns AuthViewHolder.
        val authHolder = holder as AuthViewHolder

        val item: AuthBean.DataBean = authItems[position]
        authHolder.titleView.text = item.title
        // A null or empty subtitle hides the view with GONE so it takes no space. The else branch
        // sets VISIBLE again because a recycled holder may still be hidden from an earlier row.
        if (TextUtils.isEmpty(item.subtitle)) {
            authHolder.subtitleView.visibility = View.GONE
        } else {
            authHolder.subtitleView.visibility = View.VISIBLE
            authHolder.subtitleView.text = item.subtitle
        }
        // Picks the badge from auth: 0 shows the tappable text and hides the image, while 1, 2 and
        // 3 hide the text and show the success, pending or failure drawable. Any other value
        // changes neither view.
        when (item.auth) {
            0 -> {
                authHolder.authImage.visibility = View.GONE
                authHolder.authText.visibility = View.VISIBLE
            }
             1 -> { //认证成功提示
                authHolder.authImage.visibility = View.VISIBLE
                authHolder.authText.visibility = View.GONE
                ImageLoader.loadResource(context, R.drawable.authed_icon, authHolder.authImage)
            }
             2 -> { //审核提示
                authHolder.authImage.visibility = View.VISIBLE
                authHolder.authText.visibility = View.GONE
                ImageLoader.loadResource(context, R.drawable.authing_icon, authHolder.authImage)
            }
             3 -> { //审核未通过提示
                authHolder.authImage.visibility = View.VISIBLE
                authHolder.authText.visibility = View.GONE
                ImageLoader.loadResource(context, R.drawable.auth_fail_icon, authHolder.authImage)
            }
        }

        // Picks the icon and the click behaviour by row position, not by item data. Position 0
        // sets only the icon and attaches no listeners, and positions above 4 get nothing here.
        when (position) {
            0 -> {
                //手机认证
                ImageLoader.loadResource(context, R.drawable.auth_phone_icon, authHolder.icon)
            }
            1 -> {
                ImageLoader.loadResource(context, R.drawable.auth_real_person_icon, authHolder.icon)
                //点击去认证
                authHolder.authText.setOnClickListener(View.OnClickListener { v ->
                    if (NetUtils.isNetworkConnected(context)) {
                        context.startActivity(Intent(context, AuthRealPersonActivity::class.java))
                    } else
                        ToastUtils.show(context, context.getString(
                            R.string.network_error_please_try_again
                        ), 0)
                })
                //去审核提示
                if (3 == item.auth) {
                    // Unlike the other result dialogs, this one also receives the row's own item.
                    authHolder.authImage.setOnClickListener(View.OnClickListener { v ->
                        AppUtils3.showPersonAuthResultDialog(
                            context,
                            AuthRealPersonActivity.PERSON_AUTH_STATUS_FAIL,
                            object : AuthBeanListener {
                                // Both dialog buttons only dismiss, so the result dialog is
                                // informational here.
                                override fun onSure(dialog: Dialog, view: View) {
                                    dialog.dismiss()
                                }

                                override fun onCancel(dialog: Dialog, view: View?, authBean: AuthBean.DataBean?) {
                                    dialog.dismiss()
                                }
                            }, item
                        )

                    })
                }
            }
            2 -> {
                ImageLoader.loadResource(context, R.drawable.auth_real_name_icon, authHolder.icon)
                //实名认证
                authHolder.authText.setOnClickListener(View.OnClickListener { v ->
                    AppUtils3.showAuthInfo(context)
                })

                //去审核
                if (3 == item.auth) {
                    authHolder.authImage.setOnClickListener(View.OnClickListener { v ->
                        AppUtils3.showIdentityAuthResultDialog(
                            context,
                            AuthRealNameActivity.RESULT_FAILURE,
                            object : AuthBeanListener {
                                override fun onSure(dialog: Dialog, view: View) {
                                    dialog.dismiss()
                                }

                                override fun onCancel(dialog: Dialog, view: View?, authBean: AuthBean.DataBean?) {
                                    dialog.dismiss()
                                }
                            }, null
                        )
                    })
                }
            }
            3 -> {
                ImageLoader.loadResource(context, R.drawable.auth_high_quality_icon, authHolder.icon)
                //高颜值认证
                authHolder.authText.setOnClickListener(View.OnClickListener { v ->
                    AppUtils3.showAppearanceAuth(context)
                })

                if (3 == item.auth) {
                    authHolder.authImage.setOnClickListener(View.OnClickListener { v ->
                            AppUtils3.showAppearanceAuthResultDialog(context,
                                AuthHighQualityActivity.RESULT_FAILURE,
                                object : AuthBeanListener {
                                    override fun onSure(dialog: Dialog, view: View) {
                                        dialog.dismiss()
                                    }
                                    override fun onCancel(dialog: Dialog, view: View?, authBean: AuthBean.DataBean?) {
                                        dialog.dismiss()
                                    }
                                }, null)
                    })
                }
            }
            4 -> {
                ImageLoader.loadResource(context, R.drawable.auth_wechat_icon, authHolder.icon)
                //微信客服
                authHolder.authText.setOnClickListener {
                    AppUtils3.showWeiXinService(context)
                }
                if (3 == item.auth) {
                    authHolder.authImage.setOnClickListener {
                        // A new dialog is built on each tap from dialog_left_right, with its
                        // title, body and both button labels filled in. No button handlers are set
                        // in this code.
                        val dialog = CustomDialog(context, R.layout.dialog_left_right)
                        dialog.setText(R.id.title_tv, "微信实名认证")
                        dialog.setText(R.id.content_tv, "你好,你还没有完成实名认证,请返回更改。")
                        dialog.setText(R.id.sure_tv, "确定")
                        dialog.setText(R.id.cancel_tv, "取消")
                        dialog.show()
                    }
                }
            }
        }
    }


    /**
     * Only one view type exists, so viewType is ignored and every row inflates item_auth. Passing
     * false lets the RecyclerView attach the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_auth, parent, false)
        return AuthViewHolder(view)
    }


}
