/*
 * Unwraps Retrofit responses that carry a JsonModel. parseResponse returns the model only when
 * both the HTTP call and the model report success; otherwise it shows the error text unless
 * ignoreError is set, then calls fail.
 */
package app.network

import app.toast.AppUtils2
import com.zentanex.social.api.base.JsonModel
import retrofit2.Response

fun <T> Response<JsonModel<T>>.parseResponse(
    ignoreError: Boolean = false,
    fail: (JsonModel<T>?) -> Unit = IgnoreFailureHandler
): JsonModel<T>? {
    if (isSuccessful) {
        // A successful HTTP response with an empty body returns null without calling fail.
        val jsonModel = body() ?: return null
        if (jsonModel.isSuccess) {
            return jsonModel
        }
        if (!ignoreError) {
            jsonModel.msg?.also(AppUtils2::showOnMainThread)
        }
        fail(jsonModel)
    } else {
        if (!ignoreError) {
            AppUtils2.showOnMainThread(message())
        }
        // HTTP failures pass null to fail because no model was read.
        fail(null)
    }
    return null
}

/**
 * Hands a successful model to onSuccess without showing errors, then calls onComplete whatever the
 * outcome.
 */
fun <T> Response<JsonModel<T>>.awaitResult(onSuccess: (JsonModel<T>) -> Unit, onComplete: () -> Unit = {}) {
    try {
        parseResponse(true)?.let(onSuccess)
    } finally {
        onComplete()
    }
}
