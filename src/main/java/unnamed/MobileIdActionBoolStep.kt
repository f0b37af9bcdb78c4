/*
 * Suspending step that returns the session manager's safe-wallet support check unchanged.
 */
package unnamed

class MobileIdActionBoolStep(
  private val sessionManager: AppSessionManager,
) {

  suspend operator fun invoke(): Boolean {
    return sessionManager.checkSafeWalletSupported()
  }
}
