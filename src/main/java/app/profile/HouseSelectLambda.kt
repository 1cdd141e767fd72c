/*
 * Turns a picker choice into a house-state update: the picked index is mapped to its option key
 * through keyAt and stored via setOptionValue.
 */
package app.profile

import com.zentanex.social.components.profile.EditProfileActivity

class HouseSelectLambda(val activity: EditProfileActivity, val options: Map<Int, String>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        with(activity) {
            viewModel.setOptionValue(viewModel.purchase, ProfileOptions.houseStateMap, keyAt(options, index))
        }
    }
}
