/*
 * Delegates the wallet-support check directly to the app session manager.
 */
package unnamed

class MobileIdWalletCheckLambda(
    private val appSessionManager: AppSessionManager,
) {

    suspend operator fun invoke(): Boolean {
        // === 지갑 지원 여부 판단 ===
        return appSessionManager.checkSafeWalletSupported()
    }
}
