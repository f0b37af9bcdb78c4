/*
 * Sends a shortform event trace through a new IxmeRioEventServiceImpl, returning failures inside a
 * Result instead of throwing.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.request.IxmeRioShortformEventTraceRequest

internal suspend fun sendShortformEventTrace(
    request: IxmeRioShortformEventTraceRequest
) = runCatching {
    val networkService = IxmeRioEventServiceImpl()
    networkService.sendShortformEventTrace(request)
}
