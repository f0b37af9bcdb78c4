/*
 * Hands an AuthSession to the injected PersistenceGateway for saving; the call suspends until the
 * gateway's save returns.
 */
package unnamed

import javax.inject.Inject

class SessionSaver @Inject constructor(
    private val persistenceGateway: PersistenceGateway
) {
    suspend fun persistSession(session: AuthSession) {
        persistenceGateway.saveSession(session)
    }
}
