/*
 * Retrofit interface for arbitrary endpoints: @Url replaces the base URL on each call, headers
 * come from a map, and each suspend call returns the raw response body as a String.
 */
package com.dalridex.oqf.app.feature.external.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * 외부 HTTP 요청 (임의 URL) Retrofit 인터페이스
 */
interface ExternalApi {

    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: Map<String, String>): String

    @POST
    suspend fun post(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String): String

    @PUT
    suspend fun put(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: String): String
}
