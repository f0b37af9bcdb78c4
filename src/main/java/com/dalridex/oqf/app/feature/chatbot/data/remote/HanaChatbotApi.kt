/*
 * Retrofit suspend POST whose body defaults to Unit, so callers pass nothing; the reply decodes
 * into ChatbotTransactionResponse inside ApiResult.
 */
package com.dalridex.oqf.app.feature.chatbot.data.remote

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.ApiResult

interface HanaChatbotApi {
    @POST("pcm/etcs01/capi/chb/registerChbTrscInfo")
    suspend fun makeTransaction(
        @Body request: Unit = Unit
    ): ApiResult<ChatbotTransactionResponse>
}
