/*
 * Forwards the address given to evict unchanged to the injected store's saveServerAddress.
 */
package unnamed

import javax.inject.Inject

class CacheController @Inject constructor(
    @JvmField val startupConfigStore: StartupConfigSource
) {
    fun evict(serverAddress: String) {
        startupConfigStore.saveServerAddress(serverAddress)
    }
}
