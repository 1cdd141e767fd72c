/*
 * Sends the delete request in viewModelScope, which cancels it if the ViewModel is cleared first.
 */
package app.ui.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import app.network.api.UserSession
import app.network.parseResponse
import kotlinx.coroutines.launch

/** The reasons offered for deleting the account; result turns true once the server has deleted it. */
class DeleteAccountViewModel : ViewModel() {
    val reasons = listOf("不想用了", "找到了合适的人", "担心隐私安全", "收到骚扰信息", "其他原因")
    var selectedReason = ""
    val result = MutableLiveData<Boolean>()

    fun deleteAccount(reason: String) {
        // result only ever becomes true: when parseResponse returns null it is left untouched, so
        // observers are not told of a failure.
        viewModelScope.launch {
            ApiClient.getInstance().apiService.logoutUser(UserSession.getInstance().userId, reason)
                .parseResponse()?.let { result.value = true }
        }
    }
}
