/*
 * Sends one conversion event built from the data plus SDK identity fields. Any thrown error is
 * wrapped in the returned Result rather than propagated.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.network.request.IxmeRioEventRequest
import com.google.gson.Gson

internal suspend fun sendConversionEvent(data : IxmeRioConversionData) = runCatching {
    val eventService = IxmeRioEventServiceImpl()
    // The whole data object is also sent as JSON. orderId travels as spot, and occuredAt is the
    // send time in epoch milliseconds.
    val request = IxmeRioEventRequest(
        anonId = IxmeRioCommon.anonId,
        data = Gson().toJson(data),
        source = "SDK",
        customerId = IxmeRioCommon.ceId,
        adId = IxmeRioCommon.adIdentifier,
        device = "a",
        products = data.products?.map { it.toRequest() },
        referer = data.referrer,
        type = data.type,
        userId = IxmeRioCommon.userId,
        spot = data.orderId,
        occuredAt = System.currentTimeMillis()
    )
    eventService.conversion(request)
}
