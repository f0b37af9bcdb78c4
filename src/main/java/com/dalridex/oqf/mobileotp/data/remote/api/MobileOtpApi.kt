/*
 * Retrofit endpoint that POSTs a MobileOtpIssueRequest as the request body and returns a
 * MobileOtpIssueResponse wrapped in Result5.
 */
package com.dalridex.oqf.mobileotp.data.remote.api

import com.dalridex.oqf.mobileotp.data.remote.model.MobileOtpIssueRequest
import com.dalridex.oqf.mobileotp.data.remote.model.MobileOtpIssueResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.Result5

internal interface MobileOtpApi {
    /**
     * A relative path, so Retrofit resolves it against its configured base URL.
     */
    @POST("issueOtp")
    suspend fun issueOtp(
        @Body body: MobileOtpIssueRequest
    ): Result5<MobileOtpIssueResponse>
}
