/*
 * Gets a service's info string by passing its ID to the injected source.
 */
package unnamed

import javax.inject.Inject

class SafeWalletInfoFetcher @Inject constructor(
    private val source: SafeWalletInfoSource,
) {
    suspend fun fetchServiceInfo(serviceId: String): String = source.requestServiceInfo(serviceId)
}
