/*
 * Each call returns a new Handler that posts to the main thread.
 */
package kg

import android.os.Handler
import android.os.Looper

object ImageLoader {
    fun createHandler(): Handler = Handler(Looper.getMainLooper())
}
