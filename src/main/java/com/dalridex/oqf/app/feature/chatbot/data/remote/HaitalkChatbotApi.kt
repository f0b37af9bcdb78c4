/*
 * Retrofit suspend GET to the verification endpoint; its untyped JSON result arrives wrapped in
 * ApiResult.
 */
package com.dalridex.oqf.app.feature.chatbot.data.remote

import kotlinx.serialization.json.JsonObject

import retrofit2.http.GET
import retrofit2.http.Query

import unnamed.ApiResult
import unnamed.StringDecoder

interface HaitalkChatbotApi {
    @GET("oqf/api/v2/auth/verification")
    suspend fun verification(
        @Query("appDv") appDv: String = StringDecoder.decodeString(byteArrayOf(), -1149814457, -1616077351, -2057974462, 287286434, false),
        @Query("param") param: String,
        @Query("projectId") projectId: String
    ): ApiResult<JsonObject>
}
