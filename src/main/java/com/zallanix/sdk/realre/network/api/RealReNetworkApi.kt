/*
 * Retrofit interface for the authorization endpoint. It POSTs a RealReAuth as the body and returns
 * the same response type that NetworkResponseAdapter.getApi() returns.
 */
package com.zallanix.sdk.realre.network.api

import com.zallanix.sdk.realre.data.RealReAuth
import com.zallanix.sdk.realre.network.NetworkResData
import com.zallanix.sdk.realre.network.data.ResAuthorizeData
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RealReNetworkApi {
    //인증
    @POST("/api/auth/v2/authorize")
    fun apiAuthAuthorize(
        @Body auth: RealReAuth
    ) : Observable<Response<NetworkResData<ResAuthorizeData>>>
}
