package unnamed

import kotlin.Result

/**
 * 월렛을 재조회하고, 성공 시 안전한 월렛 정보를 갱신합니다.
 */
class WalletRefreshStep(
    private val appSessionManager: AppSessionManager,
) {
    /**
     * 월렛 정보를 재조회합니다.
     *  * 성공한 경우에만 [AppSessionManager.refreshSafeWallet]을 호출하며, 결과는 그대로 반환합니다.
     */
    suspend operator fun invoke(): Result<Unit> {
        val result = appSessionManager.getSession().walletRefresher()()
        if (result.isSuccess) {
            // 디코딩 결과는 사용하지 않습니다
            StringDecoder.decode(byteArrayOf(-30), 1756410189, -1302636627, 1361220115, -1467999712, false).toInt()
            appSessionManager.refreshSafeWallet()
        }
        return result
    }
}
