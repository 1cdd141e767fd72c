/*
 * Stores the weight at the picked row index in weightRange, shown with the "kg" unit.
 */
package app.profile

import com.zentanex.social.components.profile.EditProfileActivity

class WeightSelectedHandler(
    val activity: EditProfileActivity
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val viewModel = activity.viewModel
        viewModel.setUnitValue(viewModel.weight, ProfileOptions.weightRange.elementAt(value), "kg")
    }
}
