/*
 * Fetches the signed-in user's info in the activity's coroutine scope. Its photoimages field is
 * read as a comma-separated list of image addresses, with empty entries dropped. Each address gets
 * a full-width ImageView whose height is the screen width in pixels, so the images are square
 * slots loaded by Glide. If there are no addresses, the parse fails or there is no data, a single
 * placeholder text appears instead.
 */
package com.zentanex.social.video.main.me.profile

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.network.api.ApiClient
import app.network.api.UserSession
import app.network.parseResponse
import com.bumptech.glide.Glide
import com.fentenex.iris.common.components.BaseActivity
import kotlinx.coroutines.launch

/** The signed-in user's photos, as the server keeps them. */
class PhotosActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "我的相册"
        val photos = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(photos) })
        lifecycleScope.launch {
            val urls = ApiClient.get().api.getMyInfo(UserSession.getInstance().userId).parseResponse()?.data
                ?.photoimages?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
            for (url in urls) {
                val image = ImageView(this@PhotosActivity)
                photos.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels)
                Glide.with(image).load(url).into(image)
            }
            if (urls.isEmpty()) photos.addView(TextView(this@PhotosActivity).apply { text = "还没有上传照片" })
        }
    }

    companion object {
        @JvmField
        var initFlag = 0
    }
}
