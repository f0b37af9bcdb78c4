package com.dalridex.oqf.core.data.remote.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import unnamed.Result5

/**
 * Both calls use root-relative paths and return the raw body. The caller supplies every header on
 * each request.
 */
interface F5ApmApi {
    // APP 최초 접속 (F5 API)
    @GET("/oqf/public/app_first_access")
    suspend fun startAppFirstAccess(
        @HeaderMap header: Map<String, String>
    ) : Result5<ResponseBody>

    // APP 공개키 전송 (F5 API)
    @GET("/oqf/public/app_public_key")
    suspend fun sendAppPublicKey(
        @HeaderMap header: Map<String, String>
    ) : Result5<ResponseBody>
}
