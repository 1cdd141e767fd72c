package com.zentanex.social.bean

/** The signed-in user after a login: ids, session token, NIM account and token; is_new "1" for a new account. */
data class UserInfoDetail(
        val user_id: String,
        val token: String?,
        val yx_accid: String?,
        val yx_token: String?,
        val mobile: String?,
        val nickname: String?,
        val avatar: String?,
        val gender: String?,
        val type: String?,
        val is_new: String?
)
