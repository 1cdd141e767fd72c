/*
 * Navigation hooks for report and browser screens; both default to doing nothing.
 */
package com.netease.nim.uikit.api.model.proxy

import android.content.Context
import androidx.annotation.Keep

@Keep
interface INavigationProvider {
    fun toReport(ctx: Context) {}

    fun toBrowser(ctx: Context, url: String, title: String) {}
}
