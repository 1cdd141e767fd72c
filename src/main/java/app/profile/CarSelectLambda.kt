/*
 * Turns a picker choice into a car-state update: the picked index is mapped back to its option key
 * through keyAt and stored via setOptionValue.
 */
package app.profile

import com.zentanex.social.components.profile.EditProfileActivity

class CarSelectLambda(val activity: EditProfileActivity, val options: Map<Int, String>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        with(activity) {
            viewModel.setOptionValue(viewModel.car, ProfileOptions.carStateMap, keyAt(options, index))
        }
    }
}
