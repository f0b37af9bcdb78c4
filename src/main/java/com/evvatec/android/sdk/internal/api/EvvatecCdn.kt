/*
 * CDN-side Retrofit interface with the same three GET calls as EvvatecApi, except that each also
 * sends the license key as a licenseKey query parameter. getSystemConfig takes its path through
 * @Url.
 */
package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.config.SystemConfig
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface EvvatecCdn {
    @GET("api/rca")
    fun getRemoteApp(
        @Query("licenseKey") licenseKey: String,
    ): Call<BaseResponse<List<String>>>

    @GET("api/rca/whitelist")
    fun getWhitelist(
        @Query("licenseKey") licenseKey: String,
    ): Call<BaseResponse<List<String>>>

    @GET
    fun getSystemConfig(
        @Url url: String,
        @Query("licenseKey") licenseKey: String,
    ): Call<SystemConfig>
}
