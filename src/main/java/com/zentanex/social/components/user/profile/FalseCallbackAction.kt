/*
 * Turns a Boolean callback into a no-argument action reporting false.
 */
package com.zentanex.social.components.user.profile

class FalseCallbackAction(private val callback: (Boolean) -> Unit) : () -> Unit {

    override fun invoke() {
        callback(false)
    }
}
