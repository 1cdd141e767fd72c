/*
 * Integer callback that ignores its argument and does nothing.
 */
package com.zentanex.social.components.user.profile

class NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
