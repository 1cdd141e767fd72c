package network

import app.network.parseResponse
import com.zentanex.social.api.base.JsonModel
import retrofit2.Response

/**
 * Hands a successful answer to onSuccess, silently skipping a failed one; onComplete runs afterwards
 * in either case.
 */
fun <T> Response<JsonModel<T>>.awaitResult(onSuccess: (JsonModel<T>) -> Unit, onComplete: () -> Unit) {
    try {
        parseResponse(true)?.let(onSuccess)
    } finally {
        onComplete()
    }
}
