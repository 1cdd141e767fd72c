package com.zentanex.social.bean

/**
 * 通话后查看微信
 */
class ViewWechatResult(
        var user_minute: Int, //用户通话时长
        var wx_video_minute: String?,  //视频通话时长
        var wechat: String?  //微信号
)
