/*
 * Declares one Retrofit suspend POST that sends a HanaGroupTransactionRequest and returns a
 * HanaGroupTransactionResponse wrapped in Result5.
 */
package com.dalridex.oqf.core.data.remote.api

import com.dalridex.oqf.core.data.remote.model.HanaGroupTransactionRequest
import com.dalridex.oqf.core.data.remote.model.HanaGroupTransactionResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.Result5

interface HanaGroupSSOApi {
    /**
     * The response body is converted to a typed model, not kept raw.
     */
    @POST("pcm/lgin01/capi/hanaCertsCert/transmitScrtRnum")
    suspend fun transactHanaMemberCert(
        @Body request: HanaGroupTransactionRequest
    ) : Result5<HanaGroupTransactionResponse>
}
