/*
 * Fetches VC issuance terms from the terms service after requiring a non-blank main token and
 * transaction id. It logs the request without the token's value, then passes the service's Result
 * through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import javax.inject.Inject

class VcIssuanceServiceImpl @Inject constructor(
    private val credentialService: MobileIdTermsService
) : VcIssuanceService {
    override suspend fun fetchIssuanceTerms(
        mainTokenSource: String,
        transactionId: String,
        vcTypeCode: VerifiableCredentialType,
        languageCode: String
    ): Result<VcIssuanceTerms> {
        // A blank value throws IllegalArgumentException here, before any logging or service call.
        require(mainTokenSource.isNotBlank()) { STLbgcz.STLbgdo(-888254188, 1251688682, byteArrayOf(), false) }
        require(transactionId.isNotBlank()) {
            STLbgcz.STLbgdw(320964886, -1926860172, 1549579302, byteArrayOf(), -82875996, false)
        }

        // Only the transaction id's length is logged, and the token appears as the fixed word
        // input.
        Logger.logSUCCESS("[USECASE][RAON] GetVcIssuanceTermsUseCase " +
                "mainTokenSource=input, transactionIdLength=${transactionId.length}, " +
                "vcTypeCode=$vcTypeCode, languageCode=$languageCode")

        // The main token is sent as the mainTerms argument.
        val result = credentialService.getVcIssuanceTerms(
            mainTerms = mainTokenSource,
            transactionId = transactionId,
            vcTypeCode = vcTypeCode,
            languageCode = languageCode
        )

        return result.logUseCaseResult(STLbgcz.STLbgdo(-563483275, -321907208, byteArrayOf(), false))
    }
}
