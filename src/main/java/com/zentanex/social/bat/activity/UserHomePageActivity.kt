/*
 * Shows a user's profile page from values passed in at launch. The companion start method packs
 * the id, name, avatar, constellation, city, hobby and signature into Intent extras under fixed
 * string keys. initData reads the same keys back into the image and text views, so a key renamed
 * on one side must also be renamed on the other. initView only attaches click listeners, so the
 * screen's content comes entirely from the launching Intent.
 */
package com.zentanex.social.bat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import click.ClickHandler
import com.luck.picture.lib.f_2
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import app.kit.AppUtils2
import app.ui.listener.UserHomeClickListener

class UserHomePageActivity : BaseActivity() {

    companion object {
        const val defaultFlag = 0

        /**
         * 启动用户的主页
         *
         * @param mContext 上下文
         * @param id 用户id
         * @param name 用户名称
         * @param icon 用户头像
         * @param constellation 用户星座
         * @param city 用户城市
         * @param hobby 用户爱好
         * @param autograph 用户签名
         */
        @JvmStatic
        fun start(
            mContext: Context?,
            id: String,
            name: String,
            icon: String,
            constellation: String,
            city: String,
            hobby: String,
            autograph: String
        ) {
            val intent = Intent(mContext, UserHomePageActivity::class.java)
            intent.putExtra("user_id", id)
            intent.putExtra("user_name", name)
            intent.putExtra("user_icon", icon)
            intent.putExtra("user_constellation", constellation)
            intent.putExtra("user_city", city)
            intent.putExtra("user_hobby", hobby)
            // The autograph parameter is stored under the key user_sign, which is the key initData
            // reads for the signature text.
            intent.putExtra("user_sign", autograph)
            // With a null context the Intent is still built, but the safe call means nothing is
            // started.
            mContext?.startActivity(intent)
        }

    }

    override fun getLayoutId() = R.layout.bat_activity_user_home_page

    override fun initView() {
        // The back and message views share UserHomeClickListener and differ only in the second
        // argument, 0 here and 1 for the message view.
        findViewById<ImageView>(R.id.back).setOnClickListener(UserHomeClickListener(this, 0))
        findViewById<ImageView>(R.id.more).setOnClickListener(ClickHandler(this))
        findViewById<LinearLayout>(R.id.like_ll).setOnClickListener(f_2(this))
        findViewById<TextView>(R.id.msg).setOnClickListener(UserHomeClickListener(this, 1))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getStringExtra returns null for any key that was not supplied, so when the activity is
        // started some other way than through start, the loader and text views can receive null.
        AppUtils2.loadImage(
            this,
            intent.getStringExtra("user_icon"),
            findViewById<ImageView>(R.id.user_icon)
        )
        findViewById<TextView>(R.id.user_name).text = intent.getStringExtra("user_name")
        findViewById<TextView>(R.id.user_sign).text = intent.getStringExtra("user_sign")
        findViewById<TextView>(R.id.user_constellation).text = intent.getStringExtra("user_constellation")
        findViewById<TextView>(R.id.user_city).text = intent.getStringExtra("user_city")
        findViewById<TextView>(R.id.user_hobby).text = intent.getStringExtra("user_hobby")
    }

}
