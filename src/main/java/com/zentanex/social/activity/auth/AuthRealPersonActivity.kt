/*
 * Lets the user set an avatar and a verification image, upload both, and submit. The avatar starts
 * as the session avatar and is replaced when a picked photo comes back through onActivityResult.
 * The verification image arrives as a local path in an EventBus message. In both cases the image
 * is shown at once and then uploaded in a coroutine, and the field is overwritten only if the
 * upload returns a non-empty path. The two submit buttons share AuthClickListener, which is told
 * apart by the numbers 0 and 1.
 */
package com.zentanex.social.activity.auth

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.auth.video.AuthClickListener
import app.kit.AppUtils2
import app.network.api.UserSession
import app.upload.OssUploader
import click.ClickHandler
import com.luck.picture.lib.ClickListener
import com.zentanex.social.base.BaseTitleActivity
import com.zentanex.social.bat.R
import app.util2.EventMessage
import app.util2.PermissionConstants
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 真人认证
 */
class AuthRealPersonActivity: BaseTitleActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
        const val PERSON_AUTH_STATUS_FAIL = 3
    }

    /**
     * Has the same name as the onActivityResult parameter, which is why that method compares
     * against this.requestCode.
     */
    @JvmField
    val requestCode = 101

    /**
     * Starts as the session avatar from initData. It is replaced only after a picked photo uploads
     * successfully.
     */
    @JvmField
    var avatarUrl: String? = null

    /**
     * Stays null until an image from event 2009 uploads and returns a non-empty path.
     */
    @JvmField
    var authIconPath: String? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(result: EventMessage) {

        // Only event code 2009 is handled; its name holds the local path of the auth image.
        when (result.code) {
            2009 -> {
                val templatePath = result.name
                AppUtils2.loadRoundedImage(this, templatePath, 12, this.findViewById(R.id.auth_icon))
                // The upload runs in a coroutine, so the image is already displayed before
                // authIconPath changes. A missing file or an empty result leaves the old value in
                // place.
                GlobalScope.launch {
                    val localFile = File(templatePath)
                    if (localFile.exists()) {
                        val ossPath: String? = templatePath?.let {
                            OssUploader.instance.uploadPicture(
                                it,
                                isAvatar = false
                            )
                        }
                        if (!ossPath.isNullOrEmpty()) {
                            authIconPath = ossPath
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        this.findViewById<TextView>(R.id.commit).setOnClickListener(AuthClickListener(this, 0))
        this.findViewById<TextView>(R.id.edit_user_icon).setOnClickListener(ClickHandler(this))
        this.findViewById<TextView>(R.id.edit_auth_icon).setOnClickListener(ClickListener(this))
        this.findViewById<TextView>(R.id.real_commit).setOnClickListener(AuthClickListener(this, 1))
        // The runtime storage permission check only runs on API 23 and above. If the permission is
        // missing, the whole PermissionConstants.PERMISSIONS set is requested with request code 1.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    PermissionConstants.PERMISSIONS,
                    1
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        avatarUrl = UserSession.getInstance().avatar
        AppUtils2.loadRoundedImage(this, avatarUrl, 12, this.findViewById(R.id.user_icon))
        // The tips view is shown and filled only when the TIPS extra is non-empty. Otherwise it
        // keeps its visibility from the layout.
        if (!intent.getStringExtra("TIPS").isNullOrEmpty()) {
            this.findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tips).text = intent.getStringExtra("TIPS")
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_auth_real_person

    override fun getTitleText(): String = "真人认证"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (resultCode == RESULT_OK) -> {
                // Only results for request code 101 are handled. Any other request, or a result
                // code other than RESULT_OK, is ignored.
                if (requestCode == this.requestCode) {
                    val select = data!!.getStringArrayListExtra("select_result")
                    if (select != null && select.size > 0) {
                        // Only the last selected path is used. For example, with three selections,
                        // index 2 is taken.
                        val localPhotoPath: String? = select[select.size - 1]
                        if (!TextUtils.isEmpty(localPhotoPath)) {
                            if (this.findViewById<ImageView>(R.id.user_icon) != null) {
                                AppUtils2.loadRoundedImage(this, localPhotoPath, 12, this.findViewById<ImageView>(R.id.user_icon))
                                // As with the verification image, avatarUrl changes only if the
                                // file exists and the upload returns a non-empty path.
                                GlobalScope.launch {
                                    val localFile = File(localPhotoPath)
                                    if (localFile.exists()) {
                                        val ossPath: String? = localPhotoPath?.let {
                                            OssUploader.instance.uploadPicture(
                                                it,
                                                isAvatar = true
                                            )
                                        }
                                        if (!ossPath.isNullOrEmpty()) {
                                            avatarUrl = ossPath
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register in initView, so event 2009 is no longer delivered
        // after destruction.
        EventBus.getDefault().unregister(this)
    }
}
