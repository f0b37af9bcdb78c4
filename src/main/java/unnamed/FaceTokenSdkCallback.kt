package unnamed

/**
 * SDK 의 클릭 콜백 ({@code () -> Unit}) 을 [DidWalletService.reportSdkResult] 로 연결한다.
 */
class FaceTokenSdkCallback(
    private val receiver: DidWalletService,

) : () -> Unit {
    override fun invoke() {
        receiver.reportSdkResult()
    }
}
