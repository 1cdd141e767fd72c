package com.zentanex.social.bean

/** A personal tag the user may pick. */
data class Label(val id: Int, val name: String)
