/*
 * Logs the user out by clearing the injected UserStore.
 */
package unnamed

import javax.inject.Inject

class SessionController @Inject constructor(
    private val userStore: UserStore
) {
    fun logout() {
        userStore.clearUser()
    }
}
