/*
 * Shows a remote image in Compose. Each URL gets a Glide bitmap load that writes into remembered
 * state, and a grey box of the same modifier is drawn until that state holds a bitmap.
 */
package networkimage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads [url] through Glide; a grey box stands in until the image arrives. */
@Composable
fun NetworkImage(url: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed on url, so a new URL starts again from null and shows the grey box.
    val bitmap = remember(url) { mutableStateOf<ImageBitmap?>(null) }
    // Restarts when url changes, and the old effect's onDispose runs first.
    DisposableEffect(url) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap.value = resource.asImageBitmap()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        Glide.with(context).asBitmap().load(url).into(target)
        // Clearing cancels the load when the URL changes or the image leaves composition, so a
        // stale load can't set state.
        onDispose { Glide.with(context).clear(target) }
    }
    val image = bitmap.value
    if (image == null) {
        Box(modifier.background(Color.Gray))
    } else {
        // Crop fills the bounds by trimming the edges. A null description keeps the image
        // unannounced to accessibility.
        Image(image, null, modifier, contentScale = ContentScale.Crop)
    }
}
