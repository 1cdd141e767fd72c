/*
 * Wraps a response's code, message and payload; success means code 1.
 */
package com.zentanex.social.api.base

data class DataJsonModel<T>(val code:Int = 0, val msg:String?, val data: T) {
    val isSuccess:Boolean
        get() = code == 1
}
