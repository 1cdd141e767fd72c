/*
 * Turns a picker choice into an income update: the picked index is mapped to its option key
 * through keyAt and stored via setOptionValue.
 */
package app.profile

import com.zentanex.social.components.profile.EditProfileActivity

class IncomeSelectLambda(val activity: EditProfileActivity, val options: Map<Int, String>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        with(activity) {
            viewModel.setOptionValue(viewModel.income, ProfileOptions.incomeMap, keyAt(options, index))
        }
    }
}
