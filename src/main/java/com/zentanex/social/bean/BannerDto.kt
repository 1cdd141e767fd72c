package com.zentanex.social.bean

/** A discover banner; jump: 1 web page (url), 2 wallet, 3 VIP, 4 drift bottles, 5 the fourth tab. */
data class BannerDto(val image: String?, val jump: String, val url: String?)
