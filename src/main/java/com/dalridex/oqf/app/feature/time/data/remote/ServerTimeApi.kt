/*
 * Retrofit suspend call that posts a ServerDateTimeRequest as the body and yields a
 * ServerDateTimeResponse wrapped in Result5.
 */
package com.dalridex.oqf.app.feature.time.data.remote

import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.Result5

interface ServerTimeApi {
    @POST("pcm/etcs01/capi/dtInq/retrieveCurrDtm")
    suspend fun getServiceTime(
        @Body request: ServerDateTimeRequest
    ): Result5<ServerDateTimeResponse>
}
