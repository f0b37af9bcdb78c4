/*
 * Retrofit declares a suspending GET that fetches a pod's screen info list from a static path.
 */
package com.dalridex.oqf.app.feature.screen.data.remote

import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.Result5

interface ScreenStaticApi {
    /**
     * Both path segments fill this relative URL, and Retrofit URL-encodes each value by default.
     */
    @GET("mgr/screen/{podCd}/{versionedFileName}")
    suspend fun getPodScreenInfoList(
        @Path("podCd") podCd: String,
        @Path("versionedFileName") versionedFileName: String
    ): Result5<PodScreenInfoListStaticResponse>
}
