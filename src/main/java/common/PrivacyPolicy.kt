/*
 * Answers whether the user agreed to the terms by checking that the show-once agreement flag is no
 * longer on its first time.
 */
package common

import app.util2.ShowOnceFlags

object PrivacyPolicy {
    /**
     * True once the user agreed to the terms (the flag that AgreeClickListener marks).
     */
    @JvmStatic
    fun checkConsent(kind: Int): Boolean = !ShowOnceFlags.isFirstTime("user_permission_agreement")
}
