package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import kotlin.Result

/**
 * 사용자의 현재 월렛 상태를 조회합니다.
 */
class WalletStatusFetchStep(
    private val appSessionManager: AppSessionManager,
) {
    /**
     * 월렛 상태를 가져옵니다.
     */
    suspend operator fun invoke(): Result<WalletStatus> {
        val result = appSessionManager.getSession().walletStatusFetcher().fetchWalletStatus()
        return result
    }
}
