/*
 * Declares Retrofit suspend POST calls that each send a serialized request object to an FDS
 * endpoint and return the raw ResponseBody wrapped in Result5, leaving the caller to interpret it.
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 */
package com.dalridex.oqf.core.data.remote.api

import com.dalridex.oqf.core.data.remote.model.FDSAppInfoRequest
import com.dalridex.oqf.core.data.remote.model.FDSDangerAppDeleteInfoRequest
import com.dalridex.oqf.core.data.remote.model.FDSSecInfoRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.Result5

/**
 * The first two calls take the same FDSAppInfoRequest, so only the endpoint path tells them apart.
 */
interface FDSApi {
    // FDS 위험앱/O-APP 정보 송신
    @POST("pcm/lgin01/capi/fdsMgnt/transmitMbphIstAppInfoFds")
    suspend fun sendFDSAppInfo(
        @Body request: FDSAppInfoRequest
    ) : Result5<ResponseBody>

    // FDS O-APP 정보 송신
    @POST("pcm/lgin01/capi/fdsMgnt/transmitSefCnfmMbphIstAppInfoFds")
    suspend fun sendFDSOAppInfo(
        @Body request: FDSAppInfoRequest
    ) : Result5<ResponseBody>

    // FDS 보안위협 정보 송신
    @POST("pcm/lgin01/capi/fdsMgnt/transmitScrtThrtFdsDat")
    suspend fun sendFDSSecInfo(
        @Body request: FDSSecInfoRequest
    ) : Result5<ResponseBody>

    // FDS 위험앱 삭제 정보 송신
    @POST("pcm/lgin01/capi/fdsMgnt/transmitScrtThrtAppDelFdsDat")
    suspend fun sendFDSDangerAppDeleteInfo(
        @Body request : FDSDangerAppDeleteInfoRequest
    ) : Result5<ResponseBody>
}
