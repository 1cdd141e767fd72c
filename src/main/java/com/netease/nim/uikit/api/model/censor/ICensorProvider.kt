/*
 * Contract for masking text and exposing the pattern used to mask it.
 */
package com.netease.nim.uikit.api.model.censor

import androidx.annotation.Keep

@Keep
interface ICensorProvider {
    fun censor(content: String?): String

    fun getRegex(): String
}
