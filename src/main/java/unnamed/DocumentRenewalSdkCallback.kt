package unnamed

/**
 * SDK 의 {@code () -> Unit} 콜백을 [DidWalletService.reportSdkResult] 로 연결한다.
 */
class DocumentRenewalSdkCallback(
    private val receiver: DidWalletService,
) : () -> Unit {
    override fun invoke() {
        receiver.reportSdkResult()
    }
}
