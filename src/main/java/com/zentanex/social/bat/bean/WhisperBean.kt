/*
 * Holds a nullable list of posts, each with author details, text, picture, upload time and counts,
 * all stored as strings.
 */
package com.zentanex.social.bat.bean

class WhisperBean {

    var whisper: ArrayList<Whisper>? = null

    class Whisper {

        /**
         * Reading a lateinit field before it is assigned throws an exception.
         */
        lateinit var userId: String

        lateinit var contentText: String

        lateinit var contentPic: String

        lateinit var userName: String

        lateinit var userIconUrl: String

        lateinit var upLoadTime: String

        lateinit var praiseNum: String

        lateinit var commentNum: String

    }


}
