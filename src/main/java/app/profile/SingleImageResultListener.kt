/*
 * Takes the first image of a picker result and sends its compressed path to the view model as the
 * new avatar.
 */
package app.profile

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zentanex.social.components.profile.EditProfileActivity

class SingleImageResultListener(val activity: EditProfileActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        // Only the first item is read, so this expects a single-image pick. An empty result would
        // throw here.
        val path = result[0].compressPath
        activity.viewModel.uploadAvatar(path)
    }
    override fun onCancel() {}
}
