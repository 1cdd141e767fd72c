/*
 * Adds a square fill-crop request to an image URL.
 */
package imageurl

import android.content.res.Resources

object ImageUrlUtil {
    /** Asks the OSS image service for a square crop of [dp] density-independent pixels. */
    fun cropDp(url: String, dp: Int): String {
        // The size is truncated to whole pixels, so 45 dp at density 1.5 gives 67.
        val px = (dp * Resources.getSystem().displayMetrics.density).toInt()
        return "$url?x-oss-process=image/resize,m_fill,w_$px,h_$px"
    }
}
