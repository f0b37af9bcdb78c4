/*
 * Runs the current session's wallet check, returning its Result directly.
 */
package unnamed

internal class MobileIdSessionStep(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(): Result<Unit> {
        return appSessionManager.getSession().safeWalletChecker()
    }
}
