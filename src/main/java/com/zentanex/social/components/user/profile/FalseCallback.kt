/*
 * Wraps a Boolean callback as a no-argument action that always passes false.
 */
package com.zentanex.social.components.user.profile

class FalseCallback(private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
