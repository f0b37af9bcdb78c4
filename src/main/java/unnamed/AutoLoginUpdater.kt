/*
 * Passes the requested auto-login on/off state to the injected ToggleSetting through its
 * suspending updateEnabled call.
 */
package unnamed

import javax.inject.Inject

class AutoLoginUpdater @Inject constructor(
    private val autoLoginRepository: ToggleSetting
) {
    suspend fun updateAutoLogin(enabled: Boolean) {
        val success = autoLoginRepository.updateEnabled(enabled)
    }
}
