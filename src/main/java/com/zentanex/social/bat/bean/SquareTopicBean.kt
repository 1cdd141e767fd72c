/*
 * Holds a nullable list of topics, each made of name, picture and count strings.
 */
package com.zentanex.social.bat.bean

class SquareTopicBean {

    var topic: ArrayList<Topic>? = null

    data class Topic(
        val name: String,
        val pic: String,
        val num: String
    )

}
