package com.zentanex.social.bean

/**
 *   当前主播统计信息
 */
data class StreamerStatistics(

        val faqi: Int, //发起通话次数

        val beifaqi: Int, //被发起通话次数

        val success: Int, //发起成功次数

        val jietong: Int, //被发起接通次数

        val jietongcg: Int, //接通成功次数

        val success_rate: String?,  //发起接通率

        val jietong_rate: String?,  //被发起接通率

        val calltime: Int, //主播累计通话

        val user_duration: String?, //通话总时长

        val hit_sayhello: Int, //当前主播打招呼

        val behit_sayhello: Int,//被当前主播打招呼

        val text_reply_rate: String?  //打招呼文字回复率
)
