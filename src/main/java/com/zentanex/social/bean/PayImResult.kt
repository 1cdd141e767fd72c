package com.zentanex.social.bean

/**
 * 立即付费解锁结果
 */
class PayImResult(
        val count: Int,
        val chat_tips: String,  //底部提示文案
        val is_pay: Int
)
