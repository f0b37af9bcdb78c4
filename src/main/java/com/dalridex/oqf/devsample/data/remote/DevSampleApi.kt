/*
 * Declares Retrofit suspending POST endpoints for a single sample and a sample list, each sending
 * its request object as the body and returning an ApiResult.
 */
package com.dalridex.oqf.devsample.data.remote

import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiResult

interface DevSampleApi {

    @POST("sample/item")
    suspend fun getSample(
        @Body body: GetSampleRequest
    ): ApiResult<GetSampleResponse>

    @POST("sample/list")
    suspend fun getSampleList(
        @Body body: GetSampleListRequest
    ): ApiResult<GetSampleListResponse>
}
