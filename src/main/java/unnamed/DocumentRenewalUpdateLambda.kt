package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * 받은 VP 를 UPDATE_DID purpose token 과 함께 제출하는 suspend (String) -> String wrapper.
 *
 * 제출 결과를 그대로 반환한다.
 */
class DocumentRenewalUpdateLambda(
    private val service: DidWalletService,
) : suspend (String) -> String {
    override suspend fun invoke(input: String): String {
        return service.submitPresentation(
            vpToken = input,
            purpose = service.purposeToken(WalletPurpose.UPDATE_DID),
        )
    }
}
