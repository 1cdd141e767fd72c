/*
 * Wraps a creator so that each argument yields a factory that builds view models from it.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FactoryLambda(val creator: (Any) -> ViewModel) : (Any) -> ViewModelProvider.Factory {
    override fun invoke(arg: Any): ViewModelProvider.Factory {
        return LambdaViewModelFactory(creator, arg)
    }
}
