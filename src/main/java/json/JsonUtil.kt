/*
 * Parses JSON with a new Gson on each call and casts the result to the caller's type.
 */
package json

import com.google.gson.Gson

object JsonUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T> parseObject(json: String?, cls: Class<*>): T = Gson().fromJson(json, cls) as T
}
