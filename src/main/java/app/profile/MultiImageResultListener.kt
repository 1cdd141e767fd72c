/*
 * Takes the images returned by the picture picker, collects each one's compressed path, and starts
 * a single batch upload through the view model while the activity shows its loading state.
 */
package app.profile

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zentanex.social.components.profile.EditProfileActivity

class MultiImageResultListener(val activity: EditProfileActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        result.map {
            it.compressPath!!
        }.let {
            // Loading is switched on before the upload call, so the indicator is already visible
            // when the upload begins.
            activity.setLoading(true)
            activity.viewModel.uploadImages(it)
        }
    }
    override fun onCancel() {}
}
