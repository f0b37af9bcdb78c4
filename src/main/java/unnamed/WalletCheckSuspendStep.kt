package unnamed

class WalletCheckSuspendStep(
    private val appSessionManager: AppSessionManager,
) {
    /**
     * 안전한 월렛 지원 여부를 확인합니다.
     */
    suspend operator fun invoke(): Boolean {
        return appSessionManager.checkSafeWalletSupported()
    }
}
