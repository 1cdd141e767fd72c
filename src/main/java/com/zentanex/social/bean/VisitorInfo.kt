package com.zentanex.social.bean

/**
 * Plain class, so instances compare by reference. age and height are nullable strings, unlike the
 * non-null Int ids and the Long createtime.
 */
class VisitorInfo(
        val id: Int,
        val user_id: Int,//用户ID
        val to_user_id: Int,//接收方ID
        val status: String?,
        val createtime: Long,//访问时间
        val nickname: String?,//名字
        val avatar: String?,//用户头像
        val bio: String?,//自我介绍
        val city: String?,//城市
        val age: String?,//年龄
        val height: String?,//身高
        val occupation: String?,//工作
        val name_authentication: String?,//名称验证
        val person_authentication: String? //个人验证
)
