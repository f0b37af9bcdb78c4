/*
 * Declares one Retrofit endpoint that posts a RegisterSimplePinNumberRequest as JSON and returns
 * the optional raw response body wrapped in ApiResult.
 */
package com.dalridex.oqf.app.feature.login.data.remote.api

import com.dalridex.oqf.app.feature.login.data.remote.model.RegisterSimplePinNumberRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.ApiResult

interface SimplePinNumberRegisterApi {

    @POST("pcm/lgin01/capi/onsfCertMgnt/registerOnsfCertPw")
    suspend fun registerPinNumber(@Body request: RegisterSimplePinNumberRequest): ApiResult<ResponseBody?>
}
