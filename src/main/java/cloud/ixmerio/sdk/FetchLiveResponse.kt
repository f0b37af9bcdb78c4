/*
 * Asks a new service instance for the live response for the given access and campaign keys,
 * returning null instead of throwing when the call fails.
 */
package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.network.IxmeRioPlayerServiceImpl
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse

suspend fun fetchLiveResponse(
    accessKey: String,
    campaignKey: String
): IxmeRioPlayerLiveResponse? = runCatching {
    IxmeRioPlayerServiceImpl().live(accessKey, campaignKey)
}.getOrNull()
