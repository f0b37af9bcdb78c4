/*
 * Clears the session by calling clearAll on the injected result store.
 */
package unnamed

import javax.inject.Inject

class SessionClearer @Inject constructor(
    private val resultStore: ResultStore,
) {
    suspend fun clearSession() {
        resultStore.clearAll()
    }
}
