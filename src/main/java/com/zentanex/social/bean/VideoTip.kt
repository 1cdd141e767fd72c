package com.zentanex.social.bean

/** The notice shown before a video call, and the call price. */
data class VideoTip(val content: String?, val callprice: String?)
