/*
 * Opens a single-image gallery picker with Glide loading and compression on, and hands the pick to
 * GalleryResultListener for the avatar upload.
 */
package app.profile.setup

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.zentanex.social.components.profile.setup.SetupProfileActivity
import app.upload.GlideImageEngine

class OpenGalleryAction(private val activity: SetupProfileActivity) : () -> Unit {
    override fun invoke() {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.getInstance())
            .maxSelectNum(1)
            .isCompress(true)
            .forResult(GalleryResultListener(activity))
    }
}
