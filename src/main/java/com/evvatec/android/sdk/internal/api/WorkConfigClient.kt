/*
 * Fetches the realtime config as raw text from the api host for one site, with no AuthInterceptor
 * and no license key.
 */
package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.api.EvvatecClientBase
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class WorkConfigClient(
    private val siteId: String,
) : EvvatecClientBase() {
    /**
     * Builds a new OkHttpClient and Retrofit instance on each call, so nothing is reused between
     * fetches. The scalars converter returns the body as a plain String.
     */
    private fun getApiClient(): WorkConfigApi {
        val httpClient =
            OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)

        return Retrofit.Builder()
            .baseUrl("https://api.vendor.example/$siteId/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(httpClient.build())
            .build()
            .create(WorkConfigApi::class.java)
    }

    suspend fun getWorkConfig(packageId: String): String = execute(getApiClient().getWorkConfig("enterprise/$packageId/config/realtime"))
}
