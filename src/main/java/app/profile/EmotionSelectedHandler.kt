package app.profile

import com.zentanex.social.components.profile.EditProfileActivity

/**
 * Maps a picker row index to an option key through keyAt, then stores it with maritalMap.
 */
class EmotionSelectedHandler(
    val activity: EditProfileActivity,
    val emotionOptions: Map<Int, String>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val viewModel = activity.viewModel
        viewModel.setOptionValue(viewModel.emotion, ProfileOptions.maritalMap, activity.keyAt(emotionOptions, value))
    }
}
