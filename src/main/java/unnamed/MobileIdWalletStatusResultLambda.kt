/*
 * Returns the session's wallet status Result unchanged, with failures kept inside it rather than
 * collapsed to false.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus

class MobileIdWalletStatusResultLambda(
    private val appSessionManager: AppSessionManager,
) {

    suspend operator fun invoke(): Result<WalletStatus> {
        // 지갑 상태 조회 (Result<WalletStatus> 반환)
        val walletStatusResult = appSessionManager
            .getSession()
            .walletStatusFetcher
            .fetchWalletStatus()

        return walletStatusResult
    }
}
