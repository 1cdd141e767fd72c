/*
 * Holds one shared Retrofit; reading it before it is assigned throws.
 */
package app.network

import retrofit2.Retrofit

enum class RetrofitHolder {
    INSTANCE;

    lateinit var retrofit: Retrofit
}
