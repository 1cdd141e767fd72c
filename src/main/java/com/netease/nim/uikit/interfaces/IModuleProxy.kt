/*
 * Declares a proxy contract whose single method returns an account string that may be null.
 */
package com.netease.nim.uikit.interfaces

interface IModuleProxy {
    fun getAccount(): String?
}
