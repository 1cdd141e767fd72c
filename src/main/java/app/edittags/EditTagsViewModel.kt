/*
 * Holds the tag screen's state. It keeps every tag name loaded once, at creation, from the labels
 * call for the current user, the user's selection and a loading flag. Both lists are Compose state
 * lists, so any composable that reads them recomposes when they change.
 */
package app.edittags

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import com.netease.nim.demo.DemoCache
import kotlinx.coroutines.launch
import app.viewmodel2.ObservableValue as ValueLiveData
import app.network.parseResponse

class EditTagsViewModel : ViewModel() {

    val allTags = mutableStateListOf<String>()
    var selectedTags = mutableStateListOf<String>()

    val loading = ValueLiveData<Boolean>()

    init {
        viewModelScope.launch {
            loading.value = true
            val response = ApiClient.getInstance().apiService.getLabels(DemoCache.getUserId())
            response.parseResponse {
                loading.value = false
            }?.data?.let {
                // Only each label's name is kept, in the order received.
                allTags.addAll(it.map { label -> label.name })
                loading.value = false
            }
        }
    }
}
