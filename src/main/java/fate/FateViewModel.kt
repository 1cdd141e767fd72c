package fate

import adapter.LayoutSelector
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.l_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import com.fentenex.iris.common.api.data.Shell
import kotlinx.coroutines.launch
import app.network.parseResponse
import app.viewmodel2.ObservableValue

class FateViewModel : ViewModel() {
    val shellClicks = ObservableValue<Shell>()
    var shells = ObservableArrayList<Any>()
    var presenter: LayoutSelector<Any> = FateLayoutSelector

    init {
        l_2()
        viewModelScope.launch {
            // A null parse result skips the block, leaving the current list untouched.
            ApiClient.getInstance().api.fetchShells().parseResponse()?.run {
                Log.d("ShellViewModel", "fetchData() called")
                shells.clear()
                // Throws if data is null; otherwise shows up to nine random shells, fewer when the
                // response has under nine.
                shells.addAll(data!!.toMutableList().apply {
                    shuffle()
                }.take(9).map { ShellItemViewModel(it, shellClicks) })
            }
        }
    }
}
