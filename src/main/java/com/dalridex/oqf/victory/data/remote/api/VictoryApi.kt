/*
 * Retrofit interface whose two suspend calls take a full URL and a header map from the caller and
 * return the raw response body as a String.
 */
package com.dalridex.oqf.victory.data.remote.api

import com.dalridex.oqf.victory.data.remote.model.SendMessageRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface VictoryApi {

    @POST
    suspend fun sendMessage(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: SendMessageRequest,
    ): String

    @GET
    suspend fun getMyChatList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): String
}
