/*
 * Retrofit interface with one suspending POST call that sends a ScreenInfoRequest as the request
 * body.
 */
package com.dalridex.oqf.app.feature.screen.data.remote

import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiResult

interface ScreenApi {

    /**
     * Relative path, which Retrofit resolves against the base URL it was built with.
     */
    @POST("pcm/lgin01/capi/appStrg/retrieveMenuInfo")
    suspend fun getScreenInfo(
        @Body body: ScreenInfoRequest
    ): ApiResult<ScreenInfoResponse>
}
