/*
 * Ignores the requested class: create applies creator to the stored argument and casts the result,
 * unchecked, to the requested type.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LambdaViewModelFactory(
    private val creator: (Any) -> ViewModel,
    private val arg: Any
) : ViewModelProvider.NewInstanceFactory() {

    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        val v = creator(arg)
        return v as V
    }
}
