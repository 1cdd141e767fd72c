/*
 * Builds a UserProfileViewModel for a user id; the activity's viewModel delegate passes it the
 * "ID" extra.
 */
package com.zentanex.social.components.user.profile

import app.user.profile.UserProfileViewModel

object ViewModelCreator : (String) -> UserProfileViewModel {
    override fun invoke(userId: String): UserProfileViewModel {
        return UserProfileViewModel(userId)
    }
}
