package com.zentanex.social.bean

/**
 * 环境
 */
data class Env(
        val status: Int
)
