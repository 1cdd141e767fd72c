/*
 * Wraps a Boolean callback as a no-argument action that always passes false.
 */
package com.zentanex.social.components.profile.setup

class SetupProfileDoneAction(
    private val callback: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback.invoke(false)
    }
}
