/*
 * Receives the image picker's result and uploads the first item's compressed path as the avatar,
 * in a coroutine on the activity view model's scope.
 */
package app.profile.setup

import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zentanex.social.components.profile.setup.SetupProfileActivity
import kotlinx.coroutines.launch

class GalleryResultListener(
    private val activity: SetupProfileActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: List<LocalMedia>) {
        // Only the first item is read; OpenGalleryAction caps selection at one and turns
        // compression on, which is why compressPath is used.
        val path: String = result[0].compressPath
        val vm = activity.viewModel
        vm.viewModelScope.launch {
            UploadAvatarAction(path, vm)()
        }
    }

    /**
     * Cancelling leaves the view model untouched.
     */
    override fun onCancel() {
        // no-op
    }
}
