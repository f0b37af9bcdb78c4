/*
 * Loads a user's SessionData by delegating directly to the injected PersistenceGateway.
 */
package unnamed

import javax.inject.Inject

class SettingsLoader @Inject constructor(
    @JvmField val gateway: PersistenceGateway
) {
    suspend fun loadSettings(userId: String): SessionData =
        gateway.loadSession(userId)
}
