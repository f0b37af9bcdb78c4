/*
 * Retrofit GET that fetches an access token with caller-supplied headers.
 */
package com.dalridex.oqf.core.data.remote.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import unnamed.Result5

interface AuthApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @GET("/oqf/public/get_access_token")
    suspend fun getAccessToken(
        @HeaderMap header: Map<String, String>
    ): Result5<ResponseBody>
}
