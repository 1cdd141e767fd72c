/*
 * Fetches one day of statistics as soon as the model is created and exposes each figure as Compose
 * state holding display text. Every figure starts at a zero default and is replaced only when the
 * response carries data.
 */
package viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import app.network.api.UserSession
import app.network.parseResponse
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's call and greeting figures of the signed-in streamer; event carries the loading state. */
class StatisticsViewModel : ViewModel() {
    val event = MutableLiveData<Boolean>()
    val connectRate = mutableStateOf("0%")
    val dialCount = mutableStateOf("0")
    val dialedCount = mutableStateOf("0")
    val connectedCount = mutableStateOf("0")
    val greetingCount = mutableStateOf("0")
    val onlineDuration = mutableStateOf("00:00")
    val textReplyRate = mutableStateOf("0%")

    init {
        // The same date is sent as both start and end, so the request covers only today in the
        // device's default time zone.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        event.value = true
        viewModelScope.launch {
            val stats = ApiClient.getInstance().apiService
                .getStatistics(UserSession.getInstance().userId, today, today).parseResponse()?.data
            // Loading is switched off before the null check, so it also ends when the request
            // yields no data.
            event.value = false
            stats ?: return@launch
            // Null texts fall back to the same defaults the fields start with; the counts are
            // copied with toString.
            connectRate.value = stats.success_rate ?: "0%"
            dialCount.value = stats.faqi.toString()
            dialedCount.value = stats.beifaqi.toString()
            connectedCount.value = stats.jietongcg.toString()
            greetingCount.value = stats.hit_sayhello.toString()
            onlineDuration.value = stats.user_duration ?: "00:00"
            textReplyRate.value = stats.text_reply_rate ?: "0%"
        }
    }
}
