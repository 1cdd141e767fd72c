/*
 * isNetworkConnected is true only when an active network exists and reports connected; with no
 * active network it is false.
 */
package app.adapter

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
