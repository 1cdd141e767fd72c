/*
 * Retrofit contract with two suspending POST calls to one campus video list path, each returning
 * wrapped Shell lists.
 */
package api.campus

import com.fentenex.iris.common.api.data.Shell
import com.zentanex.social.api.base.JsonModel
import retrofit2.Response
import retrofit2.http.POST

interface CampusApi {

    @POST("api/campus/getvideolist")
    suspend fun getVideoList(): Response<JsonModel<List<Shell>>>

    @POST("api/campus/getvideolist")
    suspend fun fetchShells(): Response<JsonModel<List<Shell>>>
}
