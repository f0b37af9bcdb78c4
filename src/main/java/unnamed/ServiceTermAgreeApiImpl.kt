/*
 * Checks the token and transaction id and logs a summary of the request. It then forwards the
 * agreement list to MobileIdTermsService and returns the service's Result after it passes through
 * logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import javax.inject.Inject

class ServiceTermAgreeApiImpl @Inject constructor(
    private val service: MobileIdTermsService,
) : ServiceTermAgreeApi {
    override suspend fun submitServiceTermAgreement(
        mainTokenSource: String,
        transactionId: String,
        agreeList: List<MobileIdServiceTermAgreeItem>,
    ): Result<MobileIdServiceTermAgreeResult> {
        // A blank token, whether empty or only whitespace, throws IllegalArgumentException before
        // any service call is made.
        require(mainTokenSource.isNotBlank()) {
            STLbgcz.STLbgdv(1190693621, -1467018278, byteArrayOf(), 1648139831, -925231460, false)
        }
        require(transactionId.isNotBlank()) {
            STLbgcz.STLbgdu(-2095691011, byteArrayOf(), -102869057, 533454717, -1051466671, false)
        }
        // The log line records only the transaction id length and the number of items, never the
        // token or id values.
        AppLogger.log(
            "[USECASE][RAON] RegisterTermsAgreementUseCase mainTokenSource=input, transactionIdLength=${transactionId.length}, agreeCount=${agreeList.size}",
        )
        val result = service.agreeServiceTerms(mainTokenSource, transactionId, agreeList)
        // The caller receives whatever logUseCaseResult returns for the service Result, under this
        // label.
        return result.logUseCaseResult(
            STLbgcz.STLbgdw(1919086397, -649305972, -638162769, byteArrayOf(), 119040787, false),
        )
    }
}
