/*
 * Runs SaveProfileAction with the activity's view model in a coroutine on viewModelScope, which is
 * cancelled when the view model is cleared.
 */
package app.profile.setup

import androidx.lifecycle.viewModelScope
import com.zentanex.social.components.profile.setup.SetupProfileActivity
import kotlinx.coroutines.launch

class RandomNicknameAction(private val activity: SetupProfileActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        vm.viewModelScope.launch {
            SaveProfileAction(vm)()
        }
    }
}
