/*
 * Fetches the shared API service again on each read.
 */
package network

import app.network.api.ApiClient
import app.network.api.ApiService

object ApiProvider {
    val service: ApiService
        get() = ApiClient.getInstance().apiService
}
