/*
 * Masks banned words by matching text against a regex built from a server word list and replacing
 * each hit with asterisks. censor asks getRegex for the pattern. getRegex returns the copy stored
 * in the user preferences and, when that copy is empty or stale, starts a background fetch that
 * stores a new pattern for later calls.
 */
package com.netease.nim.demo.event

import android.annotation.SuppressLint
import android.text.TextUtils
import com.netease.nim.uikit.api.model.censor.ICensorProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.api.ApiClient
import app.network.awaitResult
import app.network.api.UserSession
import java.util.regex.PatternSyntaxException

class CensorProvider private constructor() : ICensorProvider {

    companion object {

        @JvmStatic
        val instance = CensorProvider()

        const val CENSOR_WORDS_UPDATE_TIME = "censor_words_update_time"
        const val CENSOR_WORDS = "censor_words"
        /**
         * Six hours in milliseconds (21,600,000): the age after which a stored word list is
         * fetched again.
         */
        const val UPDATE_CYCLE = 6 * 60 * 60 * 1000
    }


    override fun censor(content: String?): String {
        if (content == null || content.isEmpty()) return ""
        val regex = getRegex()
        var result = content
        // An empty regex would match at every position, so masking is skipped until a pattern is
        // stored.
        if (!TextUtils.isEmpty(regex)) {
            val pattern = regex.toPattern()
            // Example: with regex "bad|worse", the text "bad and worse" becomes "*** and ***".
            result = pattern.matcher(result).replaceAll("***")
        }
        return result.replace("null", "")
    }


    private var regex = ""
    private var job: Job? = null

    @SuppressLint("CheckResult")
    override fun getRegex(): String {
        val lastUpdateTime = UserSession.getInstance().preferences.getLong(CENSOR_WORDS_UPDATE_TIME, 0L)
        regex = UserSession.getInstance().preferences.getString(CENSOR_WORDS, "")!!
        // While a fetch is running, the stored value is returned and no second fetch starts.
        job?.let { return regex }
        // A refresh starts when nothing is stored, or when an update time exists and is over six
        // hours old. The call still returns the old value at once.
        if (regex.isEmpty() || lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime > UPDATE_CYCLE) {
            job = CoroutineScope(Dispatchers.IO).launch {
                // Each word has its regex metacharacters escaped so it matches literally. A word
                // that still fails to compile becomes empty, and the words are joined as
                // alternatives.
                ApiClient.getInstance().api.getCensorWords().awaitResult(onSuccess = {
                    regex = it.data?.joinToString("|") { e ->
                        val escapeRegex =
                                e.replace(Regex("([\\\\+*?\\[\\](){}|.^$])"), "\\\\$1")
                        try {
                            escapeRegex.toPattern()
                            escapeRegex
                        } catch (ex: PatternSyntaxException) {
                            println("element $e regex compile failed")
                            ""
                        }
                    }?.replace("||", "|") ?: ""
                    UserSession.getInstance().preferences.edit()
                            .putLong(CENSOR_WORDS_UPDATE_TIME, System.currentTimeMillis()).apply()
                    UserSession.getInstance().preferences.edit().putString(CENSOR_WORDS, regex).apply()
                }, onComplete = {
                    this@CensorProvider.job = null
                })
            }
        }
        return regex
    }
}
