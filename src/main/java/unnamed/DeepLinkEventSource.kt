/*
 * Declares a resettable stream of deferred deep-link events.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface DeepLinkEventSource {
    fun observeEvents(): Flow<SelveDexDeferredDeepLink>
    fun reset()
}
