/*
 * Wraps a composable that shows one photo so it can be passed wherever a (Composer, Int) -> Unit
 * is expected. The image view is created center-cropped and filled by Glide with images.first(),
 * so images must not be empty.
 */
package app.ui.list

import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/** Content of a nearby row's background view: the user's first background photo around the avatar. */
class ViewInflater(private val images: List<String>) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        AndroidView(
            factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
            modifier = Modifier.fillMaxSize(),
            update = { Glide.with(it).load(images.first()).into(it) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
