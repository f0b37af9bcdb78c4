/*
 * Passes the injected source's event Flow through unchanged, typed as deferred deep-link events.
 */
package unnamed

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SessionFlowProvider @Inject constructor(
    private val source: EventSource
) {
    fun observeSessions(): Flow<SelveDexDeferredDeepLink> = source.observeEvents()
}
