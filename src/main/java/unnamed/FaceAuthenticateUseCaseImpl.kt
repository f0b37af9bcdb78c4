/*
 * Checks that the three token and id arguments are not blank, logs the request shape, and forwards
 * every argument unchanged to MobileIdAuthApi.authenticateFace. Any failure is mapped through
 * MobileIdErrorMapper, and the result is passed to logUseCaseResult before it is returned.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class FaceAuthenticateUseCaseImpl @Inject constructor(
    private val repository: MobileIdAuthApi,
) : FaceAuthenticateUseCase {
    override suspend operator fun invoke(
        mainToken: String,
        mainTokenSource: TokenSource,
        txToken: String,
        transactionId: String,
        vcTypeCode: VerifiableCredentialType,
        isVcBinding: Boolean
    ): Result<FaceAuthenticateResult> {
        // Each require throws IllegalArgumentException before the repository is called when the
        // value is empty or whitespace only, using the message built lazily by STLbgcz.
        require(mainToken.isNotBlank()) {
            STLbgcz.STLbgdt(byteArrayOf(), -1042382665, -1572432574, -1027551214, -1350787402, false)
        }
        require(txToken.isNotBlank()) {
            STLbgcz.STLbgdp(byteArrayOf(), -1458649615, 1573624249, 1794893014, false)
        }
        require(transactionId.isNotBlank()) {
            STLbgcz.STLbgdn(1910599092, byteArrayOf(), 1234697220, false)
        }

        // This line logs the length of transactionId rather than its value, and it logs no token
        // value.
        Logger.log("[USECASE][RAON] GovernmentFaceAuthenticateUseCase mainTokenSource=input, transactionIdLength=${transactionId.length}, vcTypeCode=$vcTypeCode, isVcBinding=$isVcBinding")
        return repository.authenticateFace(
            mainToken = mainToken,
            mainTokenSource = mainTokenSource,
            txToken = txToken,
            transactionId = transactionId,
            vcTypeCode = vcTypeCode,
            isVcBinding = isVcBinding
        ).fold(
            onSuccess = { Result.success(it) },
            // 실패 시 예외를 도메인 에러로 변환
            onFailure = { Result.failure(MobileIdErrorMapper.map(it)) }
        ).logUseCaseResult(
            STLbgcz.STLbgdt(byteArrayOf(), 1336206654, 1721895891, -2142585392, 225935613, false)
        )
    }
}
