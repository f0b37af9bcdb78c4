/*
 * Retrofit service that posts an AppStartRequest as the request body and suspends until it gets an
 * AppStartResponse wrapped in Result5.
 */
package com.dalridex.oqf.app.feature.splash.data.remote

import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.Result5

interface SplashApi {

    @POST("pcm/lgin01/capi/appStrg/retrieveAppStrgInfo")
    suspend fun getStartAppInfo(
        @Body body: AppStartRequest,
    ): Result5<AppStartResponse>
}
