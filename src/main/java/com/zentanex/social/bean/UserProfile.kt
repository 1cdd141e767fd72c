package com.zentanex.social.bean

/** The own account's summary: money (diamonds), VIP ("2"), user type ("2" streamer). */
data class UserProfile(
        val user_id: String,
        val nickname: String?,
        val avatar: String?,
        val money: String?,
        val vip: String?,
        val type: String?
)
