/*
 * Runs the current session's safe-wallet check and returns its SystemStatus Result.
 */
package unnamed

class LegalResultLambda(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(): Result<SystemStatus> {
        return appSessionManager.session.safeWalletChecker.invoke()
    }
}
