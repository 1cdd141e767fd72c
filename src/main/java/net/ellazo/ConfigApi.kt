/*
 * Retrofit endpoints for configuration data: a form POST sending version and channel returns an
 * EnvDto, and two parameterless POSTs to one shared path each return a list of strings.
 */
package net.ellazo

import com.zentanex.social.api.base.JsonModel
import com.zentanex.social.bean.EnvDto

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ConfigApi {
    @FormUrlEncoded
    @POST("api/campus/getswitch")
    suspend fun getSwitch(
        @Field("version") version: String,
        @Field("channel") channel: String
    ): Response<JsonModel<EnvDto>>


    @POST("api/monitor/getsensitive")
    suspend fun getSensitiveWords(): Response<JsonModel<List<String>>>

    @POST("api/monitor/getsensitive")
    suspend fun getCensorWords(): Response<JsonModel<List<String>>>
}
