/*
 * Sends a player event trace through a new IxmeRioEventServiceImpl, returning failures inside a
 * Result instead of throwing.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest

internal suspend fun sendPlayerEventTrace(
    request: IxmeRioPlayerEventTraceRequest
) = runCatching {
    val networkService = IxmeRioEventServiceImpl()
    networkService.sendPlayerEventTrace(request)
}
