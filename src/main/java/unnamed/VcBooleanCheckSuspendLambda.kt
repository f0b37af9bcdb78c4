/*
 * Exposes checkSafeWalletSupported as a suspend extension and returns its Boolean directly.
 */
package unnamed

internal suspend fun AppSessionManager.vcBooleanCheckSuspend(): Boolean {
    return checkSafeWalletSupported()
}
