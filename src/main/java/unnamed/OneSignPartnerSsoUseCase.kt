package unnamed

import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision

import javax.inject.Inject

/**
 * 파트너 SSO 서비스 구분으로 외부 인증 서명을 요청하는 Use Case
 */
public class OneSignPartnerSsoUseCase @Inject constructor(
    /**
     * 원 서명 생성 내부 Use Case
     */
    private val signWithExternalAuthUseCase: SignWithExternalAuthUseCase,
) {
    /**
     * 전달받은 nonce로 파트너 SSO 서명을 수행한다.
     */
    public suspend fun signWithPartnerSso(nonce: String): DomainResult<OneSignSignOutput, OneSignSignWithExternalAuthError> =
        signWithExternalAuthUseCase(
            input = OneSignSignWithExternalAuthInput(
                invoker = STLbgcz.STLbgdq(-1162566070, byteArrayOf(), -296838575, 745609658, false),
                nonce = NonceInput.ManualNonce(nonce),
                serviceDivision = OneSignServiceDivision.PartnerSso,
            ),
        )
}
