/*
 * Holds one blacklist entry with user details, date added and a removal time that defaults to 0.
 */
package com.zentanex.social.bat.bean

class BlockBean {

    /**
     * 用户id
     * 用户昵称
     * 用户头像
     * 黑名单添加日期
     * 黑名单移除时间
     */

    lateinit var userId: String

    lateinit var userName: String

    lateinit var userIconUrl: String

    lateinit var date: String

    var removeTime: Long = 0

}
