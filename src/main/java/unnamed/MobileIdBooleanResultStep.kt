/*
 * Suspending step that builds a SafeWalletChecker from the host context on every call and returns
 * its Result unchanged.
 */
package unnamed

import kotlin.Result

class MobileIdBooleanResultStep(
  private val sessionManager: AppSessionManager,
) {

  suspend operator fun invoke(): Result<Boolean> {
    return SafeWalletChecker(sessionManager.getHost().hostContext()).invoke()
  }
}
