/*
 * Checks whether a VC can be issued. It validates the two IDs, logs the request, delegates to
 * MobileIdTermsService.checkEligibility and passes the result through logUseCaseResult before
 * returning it.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class VcIssuanceEligibilityCheckerImpl @Inject constructor(
    private val source: MobileIdTermsService
) : VcIssuanceEligibilityChecker {

    override suspend fun checkIssuanceEligibility(
        clientId: String,
        transactionId: String,
        type: VerifiableCredentialType?
    ): Result<VcIssuanceEligibility> {
        // A blank clientId or transactionId throws IllegalArgumentException before the source is
        // called.
        require(clientId.isNotBlank()) {
            STLbgcz.STLbgdr(29037081, -1389804468, byteArrayOf(), -1479433196, false)
        }
        require(transactionId.isNotBlank()) {
            STLbgcz.STLbgdu(331132146, byteArrayOf(), 1015878426, 1639194043, 106233286, false)
        }
        // A null type only changes the logged code to a fixed fallback, and null is still passed
        // on to the source.
        val vcTypeCode = type?.code
            ?: STLbgcz.STLbgdr(1468387113, -488438431, byteArrayOf(), -215376452, false)
        // Only the length of transactionId is logged, never its value.
        UseCaseLogger.log(
            "[USECASE][RAON] CheckVcIssuanceEligibilityUseCase" +
                "transactionIdLength=${transactionId.length}, vcTypeCode=$vcTypeCode"
        )
        val result = source.checkEligibility(
            clientId = clientId,
            transactionId = transactionId,
            type = type
        )
        // The caller gets whatever logUseCaseResult returns for this result and its fixed STLbgcz
        // argument.
        return result.logUseCaseResult(
            STLbgcz.STLbgdq(-1681196695, byteArrayOf(), 726083992, -1912845440, false)
        )
    }
}
