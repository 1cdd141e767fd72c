/*
 * Stores the height at the picked row index in heightRange, shown with the "cm" unit.
 */
package app.profile

import com.zentanex.social.components.profile.EditProfileActivity

class HeightSelectedHandler(
    val activity: EditProfileActivity
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val viewModel = activity.viewModel
        viewModel.setUnitValue(viewModel.height, ProfileOptions.heightRange.elementAt(value), "cm")
    }
}
