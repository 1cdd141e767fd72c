/*
 * Lets the user write a post and optionally attach one picture, then publishes it locally without
 * any network call. Tapping the add-picture area opens ImageSelectorActivity for a result tagged
 * with requestCode. onActivityResult keeps the last returned path in imagePath and shows it
 * rounded in img_local. On publish, a WhisperBean.Whisper is filled from the typed text, the
 * session user's nickname and avatar, zero counts and imagePath if set. It is then posted on the
 * default EventBus under code 1000 before the screen closes.
 */
package com.zentanex.social.bat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.donkingliang.imageselector.ImageSelectorActivity
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bat.bean.WhisperBean
import app.util2.EventMessage
import app.util2.ToastUtils
import app.kit.AppUtils2
import org.greenrobot.eventbus.EventBus
import app.network.api.UserSession

/**
 * 发布话题页面
 */
class PublishTopicActivity : BaseActivity(), View.OnClickListener {

    /**
     * 0x65 is 101; the same value is sent with startActivityForResult and checked in
     * onActivityResult to recognise the selector's reply.
     */
    val requestCode = 0x65
    /**
     * Stays null until a picture is picked, and a cancelled pick leaves the earlier value
     * untouched.
     */
    var imagePath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.bat_activity_puslish_topic
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.add_pic_rl).setOnClickListener(this)
        findViewById<TextView>(R.id.publish).setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for any other request code are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                // 处理选择的照片的地址
                val selectResult = data!!.getStringArrayListExtra("select_result")
                if (selectResult != null && selectResult.isNotEmpty()) {
                    // Only the last entry is kept; for a result list [a, b], path b becomes the
                    // picture.
                    val path = selectResult[selectResult.size - 1]
                    if (!TextUtils.isEmpty(path)) {
                        // imagePath is stored only when the preview view exists, so the saved path
                        // always matches the picture shown.
                        if (findViewById<ImageView>(R.id.img_local) != null) {
                            imagePath = path
                            AppUtils2.loadRoundedImage(
                                    this,
                                    path,
                                    10,
                                    findViewById<ImageView>(R.id.img_local)
                            )
                            findViewById<ImageView>(R.id.img_local)?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is identified by comparing it against each looked-up view in turn.
        if (v == findViewById<ImageView>(R.id.back)) {
            finish()
        } else if (v == findViewById<RelativeLayout>(R.id.add_pic_rl)) {
            val intent = Intent(this, ImageSelectorActivity::class.java)
            intent.putExtras(ImageSelectorActivity.t(false, true, false, 1, null))
            startActivityForResult(intent, requestCode)
        } else if (v == findViewById<TextView>(R.id.publish)) {
            // An empty field blocks publishing with a toast; whitespace-only text still passes,
            // because isEmpty only checks length.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.content).text)) {
                ToastUtils.show(this, "内容不能为空哦！", Toast.LENGTH_SHORT)
                return
            }
            // The success toast is shown before the post is built and sent.
            ToastUtils.show(this, "发布完成", Toast.LENGTH_SHORT)
            val whisper = WhisperBean.Whisper()
            whisper.contentText = findViewById<EditText>(R.id.content).text.toString()
            // A fixed display string is used rather than a real timestamp.
            whisper.upLoadTime = "1分钟前更新"
            whisper.userName = UserSession.getInstance().getnickname()
            whisper.userIconUrl = UserSession.getInstance().image
            whisper.commentNum = ("0")
            whisper.praiseNum = ("0")
            if (!TextUtils.isEmpty(imagePath)) {
                // contentPic is left unset when no picture was chosen.
                whisper.contentPic = imagePath.toString()
            }
            // The new post reaches subscribers as an EventMessage carrying code 1000, an empty
            // string and the whisper.
            EventBus.getDefault().post(EventMessage(1000, "", whisper))
            finish()
        }
    }
}
