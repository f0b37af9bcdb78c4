package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * 받은 VP 를 SUBMIT_VP purpose token 과 함께 제출하는 suspend (String) -> String wrapper.
 *
 * <p>제출 결과를 그대로 반환한다.
 */
class FaceTokenSubmitVpLambda(
    private val service: DidWalletService,

) : suspend (String) -> String {
    override suspend fun invoke(vpToken: String): String {
        return service.submitPresentation(vpToken = vpToken, purpose = service.purposeToken(WalletPurpose.SUBMIT_VP))
    }
}
