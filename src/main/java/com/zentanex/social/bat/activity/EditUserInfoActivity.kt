/*
 * Profile editing screen: it fills avatar, nickname, birthday and gender from intent extras, then
 * hands row clicks to listener objects that take this activity and a mode number, 0 or 1. Nickname
 * changes arrive over EventBus as an EventMessage with code 100; registration happens in initView
 * and is undone in onDestroy. A picked image comes back through onActivityResult under request
 * code 101, is shown in the avatar view, compressed and uploaded, with the reply going to
 * UploadUrlCallback.
 */
package com.zentanex.social.bat.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.kit.AppUtils2
import app.net.callback.RequestHelper
import app.ui.listener.EditUserInfoClickListener
import app.ui.listener.GenderPickerClickListener
import app.ui.listener.UploadUrlCallback
import app.ui.listener.UserInfoSaveListener
import com.zentanex.social.bat.R
import com.zentanex.social.base.BaseTitleActivity
import app.util2.DimenUtils
import app.util2.EventMessage
import app.util2.ImageCompressor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditUserInfoActivity : BaseTitleActivity() {

    @JvmField
    var selectedNickname: String? = null
    @JvmField
    var userIconUrl: String? = null
    @JvmField
    val pickImageRequestCode = 101

    /**
     * Filled in initView with the labels for gender "1" and for any other value, in that order.
     */
    @JvmField
    val genderOptions = ArrayList<String>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(result: EventMessage) {
        // Only code 100 is handled; other messages on the bus are ignored here. ThreadMode.MAIN
        // delivers on the UI thread, so touching the view is allowed.
        if (result.code == 100) {
            findViewById<TextView>(R.id.user_nick).text = result.name
        }
    }

    override fun initView() {
        super.initView()

        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        userIconUrl = intent.getStringExtra("user_icon")
        AppUtils2.loadRoundedImage(
            this,
            userIconUrl,
            DimenUtils.dpToPxInt(15),
            findViewById(R.id.user_icon)
        )


        findViewById<TextView>(R.id.user_nick).text = intent.getStringExtra("user_name")
        findViewById<TextView>(R.id.user_birthday).text = intent.getStringExtra("user_birthday")
        val userGander = intent.getStringExtra("user_gander")
        // Gender "1" shows 男; any other value, including a missing extra, shows 女.
        findViewById<TextView>(R.id.user_gender).text = if (userGander == "1")"男" else "女"
        genderOptions.add("男")
        genderOptions.add("女")

        // Each listener class serves two rows, told apart by the second argument:
        // GenderPickerClickListener gets 0 here and 1 on the birthday row, and
        // EditUserInfoClickListener and UserInfoSaveListener are split the same way.
        findViewById<RelativeLayout>(R.id.container_view).setOnClickListener(
            GenderPickerClickListener(this, 0)
        )

        findViewById<LinearLayout>(R.id.ll_nickname).setOnClickListener(
            EditUserInfoClickListener(this, 0)
        )

        findViewById<LinearLayout>(R.id.ll_user_icon).setOnClickListener(
            UserInfoSaveListener(this, 0)
        )

        findViewById<LinearLayout>(R.id.ll_birthday).setOnClickListener(
            GenderPickerClickListener(this, 1)
        )

        findViewById<LinearLayout>(R.id.ll_gender).setOnClickListener(
            EditUserInfoClickListener(this, 1)
        )

        findViewById<Button>(R.id.save).setOnClickListener(
            UserInfoSaveListener(this, 1)
        )
    }

    override fun getContentLayoutId(): Int {
        return R.layout.bat_activity_edit_userinfo
    }

    override fun getTitleText(): String? {
        return "编辑资料"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == pickImageRequestCode) {
            val selected = data?.getStringArrayListExtra("select_result")
            if (selected != null && selected.size > 0) {
                // When several paths come back, the last is used: a list of three takes index 2.
                val path = selected[selected.size - 1]
                if (!TextUtils.isEmpty(path) && findViewById<ImageView>(R.id.user_icon) != null) {
                    AppUtils2.loadRoundedImage(
                        this, path, DimenUtils.dpToPxInt(16),
                        findViewById(R.id.user_icon)
                    )
                    // 执行上传
                    if (!TextUtils.isEmpty(path)) {
                        // compressImageToFile is called here, on the main thread, before the
                        // upload starts.
                        RequestHelper.uploadFile(ImageCompressor.compressImageToFile(path), UploadUrlCallback(this))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Matches the register in initView, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
         const val DEFAULT_CODE = 0
    }
}
