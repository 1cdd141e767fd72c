package com.zentanex.social.bean

/**
 * 打招呼信息流用户列表
 */
data class GreetingUser(
    val id: Int,//用户ID
    val yx_accid: String?,//云信用户
    val nickname: String?,//名字
    val avatar: String?,//用户头像
    val age: Int,//年龄
    val city: String?,//城市
)
