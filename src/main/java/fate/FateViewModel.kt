/*
 * Loads shells once when created and keeps up to nine of them in random order. Each kept shell is
 * wrapped in a ShellItemViewModel that shares shellClicks, filling the observable list that the
 * bound layout renders through FateLayoutSelector.
 */
package fate

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiClient
import com.fentenex.iris.common.api.data.Shell
import kotlinx.coroutines.launch
import app.network.parseResponse
import app.viewmodel2.ObservableValue
import recycler.LayoutSelector

class FateViewModel : ViewModel() {
    val shellClicks = ObservableValue<Shell>()
    @JvmField
    var shells = ObservableArrayList<Any>()
    @JvmField
    var presenter: LayoutSelector<Any> = FateLayoutSelector

    init {
        ObservableBoolean()
        viewModelScope.launch {
            ApiClient.getInstance().api.fetchShells().parseResponse()?.run {
                Log.d("ShellViewModel", "fetchData() called")
                shells.clear()
                // data!! throws if the parsed response has no data; take(9) keeps them all when
                // fewer than nine arrive.
                shells.addAll(data!!.toMutableList().apply {
                    shuffle()
                }.take(9).map { ShellItemViewModel(it, shellClicks) })
            }
        }
    }
}
