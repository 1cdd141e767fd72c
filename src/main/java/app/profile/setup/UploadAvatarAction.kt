/*
 * Uploads a local picture through OssUploader, toasts the outcome and, on a non-empty result,
 * stores that result in the view model's name field.
 */
package app.profile.setup

import app.toast.AppUtils2
import app.upload.OssUploader

/**
 * 上传头像 — 本地校验 + 上传 + 更新name字段
 */
class UploadAvatarAction(
    private val imagePath: String,
    private val viewModel: SetupProfileViewModel
) {
    suspend operator fun invoke() {
        val fileExists = java.io.File(imagePath).exists()
        if (!fileExists) {
            AppUtils2.showOnMainThread("图片不存在")
            return
        }

        viewModel.loading.value = true
        val result = OssUploader.instance.uploadPicture(imagePath, true)
        if (result.isNullOrEmpty()) {
            AppUtils2.showOnMainThread("上传失败")
        } else {
            AppUtils2.showOnMainThread("上传成功")
            viewModel.name = result
        }
        // Runs after both branches, so loading is cleared whether the upload returned a value,
        // null or an empty string.
        viewModel.loading.value = false
    }
}
