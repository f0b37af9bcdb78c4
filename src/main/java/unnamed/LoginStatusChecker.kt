/*
 * Answers whether a user is logged in by delegating to the injected state store.
 */
package unnamed

import javax.inject.Inject

class LoginStatusChecker @Inject constructor(
    private val stateStore: AuthStateRepository,
) {
    suspend fun isLoggedIn(): Boolean = stateStore.isLoggedIn()
}
