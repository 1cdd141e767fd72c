package app.profile

import com.zentanex.social.components.profile.EditProfileActivity

/**
 * Maps a picker row index to an option key through keyAt, then stores it with educationMap.
 */
class EducationSelectedHandler(
    val activity: EditProfileActivity,
    val educationOptions: Map<Int, String>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val viewModel = activity.viewModel
        viewModel.setOptionValue(viewModel.education, ProfileOptions.educationMap, activity.keyAt(educationOptions, value))
    }
}
