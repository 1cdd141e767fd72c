/*
 * Sends the greeting for the cached user id through the API and returns the parsed reply's success
 * flag, or false when either is missing.
 */
package app.avchat

import androidx.lifecycle.ViewModel
import app.api.ApiProvider
import app.network.parseResponse
import com.netease.nim.demo.DemoCache

class MyApplicationViewModel : ViewModel() {

    suspend fun greet(greeting: String): Boolean = ApiProvider.instance
        .api
        .sendGreeting(uid = DemoCache.getUserId(), content = greeting)
        .parseResponse()
        ?.isSuccess ?: false
}
