/*
 * Keeps the setup form's fields as Compose state so edits recompose the screen, and fetches a
 * random nickname as soon as it is created, reporting the request through the loading observable.
 */
package app.profile.setup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import app.viewmodel2.ObservableValue
import app.network.parseResponse
import com.netease.nim.demo.DemoCache
import com.zentanex.social.bean.RandomProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetupProfileViewModel : ViewModel() {
    var name by mutableStateOf("")
    var agreed by mutableStateOf(true)
    var nickname by mutableStateOf("")
    /**
     * Defaults to January 1 of the year 27 years before the current one, e.g. year Y gives
     * "(Y-27)-01-01".
     */
    var birthDate by mutableStateOf("${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 27}-01-01")
    var inviteCode by mutableStateOf("")

    val loading = ObservableValue<Boolean>()
    val submitting = ObservableValue<Boolean>()

    init {
        // Runs in init, so the nickname request starts when the view model is constructed.
        changeNickname()
    }

    /**
     * Returns the Job so a caller can cancel or await the request.
     */
    fun changeNickname(): Job = viewModelScope.launch {
        loading.setValue(true)
        val result = ApiClient.getInstance().getApi()
            .getRandomNickname(DemoCache.getUserId())
        // The lambda passed here also clears loading; on a non-null result, loading is cleared
        // again below and nickname is set from its data.
        val randomDTO = result.parseResponse<RandomProfile> {
            loading.setValue(false)
        }
        randomDTO?.let {
            loading.setValue(false)
            nickname = (randomDTO.data!!).nickname
        }
    }
}
