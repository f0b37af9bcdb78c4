/*
 * Returns the session manager's safe-wallet support answer to the caller unchanged.
 */
package unnamed

suspend fun runStep2(session: AppSessionManager): Boolean {
    return session.checkSafeWalletSupported()
}
