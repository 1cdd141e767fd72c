/*
 * Hands Java callers a ViewModel's viewModelScope, whose coroutines are cancelled when that
 * ViewModel is cleared.
 */
package app.text

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
