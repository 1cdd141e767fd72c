/*
 * Wraps one nullable wechat string, with data-class value equality and copy.
 */
package com.zentanex.social.bean

data class UnlockWechat(
        val wechat: String?
)
