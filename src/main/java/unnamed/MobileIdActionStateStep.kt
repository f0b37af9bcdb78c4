/*
 * Suspending step that builds a SafeWalletChecker2 from the host context on every call and returns
 * its SwitchState.
 */
package unnamed

class MobileIdActionStateStep(
  private val sessionManager: AppSessionManager,
) {

  suspend operator fun invoke(): SwitchState {
    return SafeWalletChecker2(sessionManager.getHost().hostContext()).invoke()
  }
}
