package com.zentanex.social.bean

/** The server's UI switch. */
data class EnvDto(val status: Int)
