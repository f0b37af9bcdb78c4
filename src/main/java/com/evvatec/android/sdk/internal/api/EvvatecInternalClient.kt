/*
 * Wraps two Retrofit clients built from one OkHttp builder: one on the api host for POST calls and
 * one on the cdn host for GET lookups. Both put siteId in the base URL and both pass through
 * AuthInterceptor with the license key. Each suspend method picks one of the two, creates the Call
 * and returns what execute from EvvatecClientBase yields for it. generateApiClients runs from
 * init, so the lateinit fields are set before any method can run, and calling it again replaces
 * all four.
 */
package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.api.EvvatecClientBase
import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.FakeFinderPayload
import com.evvatec.android.sdk.base.model.NoDataResponse
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.fraud_app.FraudAppResult
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResponse
import com.evvatec.android.sdk.internal.api.interceptor.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class EvvatecInternalClient(
    private val licenseKey: String,
    private val siteId: String,
) : EvvatecClientBase() {
    /**
     * Assigned only in generateApiClients; reading one before it runs would throw
     * UninitializedPropertyAccessException, which the init call prevents.
     */
    private lateinit var cdnClient: EvvatecCdn
    private lateinit var apiClient: EvvatecApi
    private lateinit var httpCdnClient: OkHttpClient
    private lateinit var httpApiClient: OkHttpClient

    init {
        generateApiClients()
    }

    fun generateApiClients() {
        // Timeouts are 5 s to connect and 10 s each for write and read. As a network interceptor,
        // AuthInterceptor runs for each network request, redirects included, not just once per
        // call.
        val baseHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(AuthInterceptor(licenseKey))

        // Calling build() twice on the same builder gives two separate OkHttpClient instances that
        // share these settings and the interceptor.
        httpApiClient = baseHttpClient.build()
        apiClient =
            Retrofit.Builder()
                .baseUrl("https://api.vendor.example/$siteId/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpApiClient)
                .build()
                .create(EvvatecApi::class.java)

        httpCdnClient = baseHttpClient.build()
        cdnClient =
            Retrofit.Builder()
                .baseUrl("https://cdn.vendor.example/$siteId/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpCdnClient)
                .build()
                .create(EvvatecCdn::class.java)
    }

    suspend fun getSystemConfig(packageId: String): SystemConfig = execute(cdnClient.getSystemConfig("enterprise/$packageId/config", licenseKey))

    /**
     * CDN reads pass licenseKey explicitly, in addition to whatever AuthInterceptor adds to the
     * request.
     */
    suspend fun getRemoteApp(): BaseResponse<List<String>> = execute(cdnClient.getRemoteApp(licenseKey))

    suspend fun getWhitelist(): BaseResponse<List<String>> = execute(cdnClient.getWhitelist(licenseKey))

    /**
     * From here on, each method uses apiClient, and some Kotlin names differ from the interface
     * methods they call: getFakeAppResult calls checkFakeApp, getRemoteAppResult calls
     * checkRemoteApp and reportApkInfo calls reportApkUploaded.
     */
    suspend fun reportRepackCandidate(payload: FakeFinderPayload): NoDataResponse = execute(apiClient.reportRepackCandidate(payload))

    suspend fun syncFakeApp(payload: FakeFinderPayload): BaseResponse<FakeAppResponse> = execute(apiClient.syncFakeApp(payload))

    suspend fun getFakeAppResult(payload: FakeFinderPayload): BaseResponse<FakeAppResponse> = execute(apiClient.checkFakeApp(payload))

    suspend fun syncFraudApp(payload: FakeFinderPayload): BaseResponse<FraudAppResult> = execute(apiClient.syncFraudApp(payload))

    suspend fun integrityFraudApp(payload: FakeFinderPayload): NoDataResponse = execute(apiClient.integrityFraudApp(payload))

    suspend fun getRemoteAppResult(payload: FakeFinderPayload): BaseResponse<RemoteAppResponse> =
        execute(apiClient.checkRemoteApp(payload))

    suspend fun getFoundRemoteAppResult(payload: FakeFinderPayload): BaseResponse<List<String>> =
        execute(apiClient.getFoundRemoteAppResult(payload))

    suspend fun getNotFoundRemoteAppResult(payload: FakeFinderPayload): NoDataResponse =
        execute(apiClient.getNotFoundRemoteAppResult(payload))

    suspend fun getFoundRemoteAppDaResult(payload: FakeFinderPayload): BaseResponse<List<String>> =
        execute(apiClient.getFoundRemoteAppDaResult(payload))

    /**
     * The Work variants target the api/realtime paths but share the same client, timeouts and
     * interceptor as the other POST calls.
     */
    suspend fun syncWorkFakeApp(payload: FakeFinderPayload): BaseResponse<FakeAppResponse> =
        execute(apiClient.syncWorkFakeApp(payload))

    suspend fun getWorkFakeAppResult(payload: FakeFinderPayload): BaseResponse<FakeAppResponse> =
        execute(apiClient.checkWorkFakeApp(payload))

    suspend fun reportDeviceActivity(payload: FakeFinderPayload): BaseResponse<Unit> =
        execute(apiClient.reportDeviceActivity(payload))

    suspend fun reportApkInfo(payload: FakeFinderPayload): BaseResponse<Unit> =
        execute(apiClient.reportApkUploaded(payload))

    suspend fun checkIn(payload: FakeFinderPayload): BaseResponse<Unit> = execute(apiClient.checkIn(payload))
}
