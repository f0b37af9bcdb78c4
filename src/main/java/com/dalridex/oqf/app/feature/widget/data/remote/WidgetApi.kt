/*
 * Retrofit endpoint that POSTs an ExchangeRateRequest as the body and returns the response wrapped
 * in ApiResult.
 */
package com.dalridex.oqf.app.feature.widget.data.remote

import com.dalridex.oqf.app.feature.widget.data.remote.model.ExchangeRateRequest
import com.dalridex.oqf.app.feature.widget.data.remote.model.ExchangeRateResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiResult

interface WidgetApi {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @POST("pcm/ifex01/capi/fxMktExhgRtInq/retrieveFxMktCurCdExhgRt")
    suspend fun getExchangeRate(
        @Body body: ExchangeRateRequest
    ): ApiResult<ExchangeRateResponse>
}
