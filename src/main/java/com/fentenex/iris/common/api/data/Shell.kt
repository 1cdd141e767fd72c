package com.fentenex.iris.common.api.data

import java.io.Serializable

/** A "shell": a profile card of the campus video list (name, avatar "touxiang", signature "autograph"). */
data class Shell(
        val id: String,
        val shejiao_id: String,
        val name: String,
        val touxiang: String,
        val autograph: String,
        val sex: String,
        val age: String,
        val constellation: String,
        val hobby: String,
        val occupation: String,
        val weight: String,
        val height: String,
        val city: String,
        val video: String,
        val cover: String
) : Serializable
