/*
 * Retrofit interface for the api host. Three GET calls fetch remote-app lists, the whitelist and a
 * config from a caller-supplied URL, and every POST call sends a FakeFinderPayload as its request
 * body through the client's converter. Paths are relative and resolve against the base URL given
 * when the Retrofit instance is built. Most POSTs decode into a BaseResponse wrapper, while
 * reportRepackCandidate, integrityFraudApp and getNotFoundRemoteAppResult return NoDataResponse.
 */
package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.FakeFinderPayload
import com.evvatec.android.sdk.base.model.NoDataResponse
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface EvvatecApi {
    @GET("api/rca")
    fun getRemoteApp(): Call<BaseResponse<List<String>>>

    @GET("api/rca/whitelist")
    fun getWhitelist(): Call<BaseResponse<List<String>>>

    @GET
    fun getSystemConfig(@Url url: String): Call<SystemConfig>

    @POST("api/rca/repack-candidate")
    fun reportRepackCandidate(
        @Body payload: FakeFinderPayload,
    ): Call<NoDataResponse>

    @POST("api/package/sync/fake")
    fun syncFakeApp(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<FakeAppResponse>>

    @POST("api/integrity")
    fun checkFakeApp(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<FakeAppResponse>>

    @POST("api/fraud/sync")
    fun syncFraudApp(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<FraudAppResult>>

    @POST("api/fraud/integrity")
    fun integrityFraudApp(
        @Body payload: FakeFinderPayload,
    ): Call<NoDataResponse>

    /**
     * Uses the same api/rca path as getRemoteApp, and only the HTTP method tells the two apart.
     */
    @POST("api/rca")
    fun checkRemoteApp(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<RemoteAppResponse>>

    @POST("api/rca/found")
    fun getFoundRemoteAppResult(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<List<String>>>

    @POST("api/rca/not/found")
    fun getNotFoundRemoteAppResult(
        @Body payload: FakeFinderPayload,
    ): Call<NoDataResponse>

    @POST("api/rca/found/da")
    fun getFoundRemoteAppDaResult(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<List<String>>>

    /**
     * Realtime counterparts of syncFakeApp and checkFakeApp, with the same payload and response
     * types under the api/realtime prefix.
     */
    @POST("api/realtime/package/sync/fake")
    fun syncWorkFakeApp(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<FakeAppResponse>>

    @POST("api/realtime/integrity")
    fun checkWorkFakeApp(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<FakeAppResponse>>

    /**
     * These three calls are typed as BaseResponse<Unit>, so callers get the wrapper without a
     * typed data value.
     */
    @POST("api/device/activity/detected")
    fun reportDeviceActivity(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<Unit>>

    @POST("api/package/report")
    fun reportApkUploaded(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<Unit>>

    @POST("api/checkin")
    fun checkIn(
        @Body payload: FakeFinderPayload,
    ): Call<BaseResponse<Unit>>
}
