/*
 * Same shape as DataJsonModel: isSuccess is true only when code equals 1.
 */
package com.zentanex.social.api.base

data class JsonModel<T>(val code:Int = 0, val msg:String?, val data: T) {
    val isSuccess:Boolean
    get() = code == 1
}
