/*
 * Declares suspending Retrofit POST calls to the zepy endpoints, resolved against the Retrofit
 * base URL, each returning its parsed response wrapped in Result5. Two calls send a request object
 * as the body, and the other three send no body.
 */
package com.dalridex.oqf.zeropay.data.remote

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import unnamed.Result5

interface ZeroPayApi {

    @POST("pcm/etcs01/capi/zepy/createZepyApiKey")
    suspend fun createZeroApiKey(): Result5<ZeroPayApiResponse>

    @POST("pcm/etcs01/capi/zepy/createZepyTrscVrfcKey")
    suspend fun createZeroPayTransactionVerificationKey(): Result5<ZeroPayTransactionVerificationKeyResponse>

    @POST("pcm/etcs01/capi/zepy/createZepyKftcApiLog")
    suspend fun createZeroPayKftcApiLog(
        @Body request: ZeroPayKFTCApiLogRequest
    ): Result5<ZeroPayKFTCApiLogResponse>

    @POST("pcm/etcs01/capi/zepy/createZepyTrscErrMsg")
    @Headers("NoLog:NoLog")
    suspend fun createZeroPayTransactionErrorMessage(
        @Body request: ZeroPayTransactionErrorMessageRequest
    ): Result5<ZeroPayTransactionErrorMessageResponse>

    @POST("pcm/etcs01/capi/zepy/retrieveZepyNtryAcctBal")
    suspend fun retrieveZeroPayWithdrawalAccountBalance(
    ): Result5<ZeroPayWithdrawalAccountBalanceResponse>
}
