package com.zentanex.social.bean

/** A user on the discover grid. online: "1" online, "2" busy. */
data class GoodLooking(
        val user_id: String,
        val nickname: String?,
        val avatar: String?,
        val age: String?,
        val city: String?,
        val xingzuo: String?,
        val online: String?,
        val person_authentication: String,
        val label: List<String>?
)
