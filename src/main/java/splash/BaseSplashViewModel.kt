/*
 * Asks the server for the UI switch and publishes the answer to splashState. A response that is
 * not successful, a missing body or data, a body that is not a success, or any thrown exception
 * all give null, which becomes 0. LiveData's setValue needs the main thread, so loadSplashState
 * has to resume there.
 */
package splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.RetrofitHolder
import app.network.api.ApiConstants
import net.ellazo.ConfigApi

class BaseSplashViewModel : ViewModel() {
    /** The server's UI switch; 0 when the server can't be asked. */
    val splashState = MutableLiveData<Int>()

    suspend fun loadSplashState() {
        val status = try {
            val resp = RetrofitHolder.INSTANCE.retrofit.create(ConfigApi::class.java)
                .getSwitch(ApiConstants.VERSION, ApiConstants.CHANNEL)
            resp.body()?.takeIf { resp.isSuccessful && it.isSuccess }?.data?.status
        } catch (e: Exception) {
            null
        }
        splashState.value = status ?: 0
    }
}
