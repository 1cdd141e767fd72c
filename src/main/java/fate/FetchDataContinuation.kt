/*
 * A coroutine body that fetches the shell list. When parseResponse gives a result, it clears the
 * grid and refills it with at most nine shuffled entries, each wrapped with the shared click
 * handler.
 */
package fate

import android.util.Log
import app.network.api.ApiClient
import app.network.parseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the fate grid: up to nine random shells of the server's list replace the shown ones; a
 * failed request leaves them as they are.
 */
class FetchDataContinuation(private val viewModel: FateViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.getInstance().api.fetchShells().parseResponse()?.run {
            Log.d("ShellViewModel", "fetchData() called")
            viewModel.shells.clear()
            // Shuffling a mutable copy leaves data itself unchanged, and take(9) then picks a
            // random subset; with only 4 shells, all 4 are shown in random order.
            viewModel.shells.addAll(data!!.toMutableList().apply {
                shuffle()
            }.take(9).map { ShellItemViewModel(it, viewModel.shellClicks) })
        }
    }
}
