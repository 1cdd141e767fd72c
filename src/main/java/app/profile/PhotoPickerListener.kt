/*
 * Handles the remove and add actions of the background photo list. Removing a photo deletes it
 * from the view model's photos and then rebuilds the adapter's items from that list. Adding opens
 * the gallery for up to nine compressed images and passes the result to MultiImageResultListener.
 */
package app.profile

import app.adapter.StringListAdapter
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.zentanex.social.components.profile.EditProfileActivity
import app.upload.GlideImageEngine

class PhotoPickerListener(
    val activity: EditProfileActivity
) : StringListAdapter.OnItemActionListener {
    /**
     * Removes by adapter position, so it assumes the adapter items and photos share the
     * same order.
     */
    override fun onItemRemove(view: View, position: Int) {
        activity.viewModel.photos.removeAt(position)
        val adapter = activity.photoAdapter
        // The adapter's whole list is copied from photos, so the two match after every removal.
        adapter.items.clear()
        adapter.items.addAll(activity.viewModel.photos)
        adapter.notifyDataSetChanged()
    }

    override fun onAddClick() {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.getInstance())
            .maxSelectNum(9)
            .isCompress(true)
            .forResult(MultiImageResultListener(activity))
    }
}
