/*
 * Immutable data record holding a name, an avatar string, a Long time value and a locked flag.
 */
package com.zentanex.social.bean.capsule

data class Capsule(
    val name: String,
    val avatar: String,
    val time: Long,
    val locked: Boolean
)
