/*
 * Retrofit endpoint that sends a POST with no body and returns a MobileOtpApcResponse wrapped in
 * Result5.
 */
package com.dalridex.oqf.mobileotp.data.remote.api

import com.dalridex.oqf.mobileotp.data.remote.model.MobileOtpApcResponse
import retrofit2.http.POST
import unnamed.Result5

internal interface HanaMobileOtpApi {
    @POST("pcm/lgin01/capi/mbleOtp/retrieveMbleOtpApc")
    suspend fun retrieveMbleOtpApc(): Result5<MobileOtpApcResponse>
}
