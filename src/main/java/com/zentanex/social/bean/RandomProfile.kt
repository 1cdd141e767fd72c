package com.zentanex.social.bean

/** A nickname the server made up. */
data class RandomProfile(val nickname: String)
