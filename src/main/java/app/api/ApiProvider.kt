/*
 * Every read of instance builds a new provider, which creates a new UserApi from the shared
 * Retrofit.
 */
package app.api

import app.network.RetrofitHolder
import net.ellazo.UserApi

class ApiProvider private constructor() {
    val api: UserApi = RetrofitHolder.INSTANCE.retrofit.create(UserApi::class.java)

    companion object {
        val instance: ApiProvider
            get() = ApiProvider()
    }
}
