/*
 * Checks whether a verifiable credential of a given type can be issued, using an auth token handle
 * and a transaction id. On one specific ineligible result, it gets a fresh ISSUE_VC token from the
 * repository and asks once more. The caller receives the eligibility together with the auth
 * context actually used, so later steps use the reissued token when a retry happened.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

import kotlin.Pair
import kotlin.Result

/**
 * The eligibility check is injected as a suspend function that takes the token handle, the
 * transaction id and the type, in that order.
 */
class VcEligibilityChecker(
    private val vcRepository: VcIssuanceRepository,
    private val checkIssuanceEligibility: suspend (String, String, VerifiableCredentialType) -> Result<VcIssuanceEligibility>,
) {

    data class EligibilityAuthContext(
        val issuedAuthToken: Credential.AuthToken,
        val authTxId: String,
        val walletPurpose: WalletPurpose,
        val serverPurpose: GovernmentMobileIdServerPurpose,
        val purposeKey: String,
    )

    /**
     * VC 발급 자격을 확인한다.
     *
     * 자격이 없고 결과 코드가 특정 값과 일치하는 경우에만 ISSUE_VC 기준으로 토큰을 재발급받고,
     * 동일한 eligibility 확인 요청을 한 번 더 수행한다.
     */
    suspend fun checkVcIssuanceEligibilityWithRetry(
        authContext: EligibilityAuthContext,
        type: VerifiableCredentialType,
    ): Result<Pair<VcIssuanceEligibility, EligibilityAuthContext>> {
        var context = authContext
        val firstResult = checkIssuanceEligibility(
            context.issuedAuthToken.details.authTokenHandle,
            context.authTxId,
            type,
        )
        /**
         * Any failure from the first check is returned as is, with no retry.
         */
        val firstEligibility = firstResult.getOrElse { return Result.failure(it) }

        val needsRetry = firstEligibility.isEligible.not() &&
            firstEligibility.resultCode.toString() ==
            STLbgcz.STLbgdr(1451346761, 1605992414, byteArrayOf(), -365602976, false)
        /**
         * Eligible results, and ineligible ones with any other code, return the caller's original
         * context unchanged.
         */
        if (needsRetry.not()) return Result.success(firstEligibility to context)

        val retryWalletPurpose = WalletPurpose.ISSUE_VC
        val retryServerPurpose = GovernmentMobileIdServerPurpose.ISSUE_VC
        val retryPurposeKey = STLbgcz.STLbgdu(721786888, byteArrayOf(), -105694098, 961569457, 437076299, false)
        val retryIssued = vcRepository.issue(
            walletPurpose = retryWalletPurpose,
            serverPurpose = retryServerPurpose,
        ).getOrElse { return Result.failure(it) }

        /**
         * The new context takes its transaction id from the reissued token, not from the caller's
         * context.
         */
        context = EligibilityAuthContext(
            issuedAuthToken = retryIssued,
            authTxId = retryIssued.details.transactionId,
            walletPurpose = retryWalletPurpose,
            serverPurpose = retryServerPurpose,
            purposeKey = retryPurposeKey,
        )
        val retryResult = checkIssuanceEligibility(
            context.issuedAuthToken.details.authTokenHandle,
            context.authTxId,
            type,
        ).getOrElse { return Result.failure(it) }

        /**
         * Whatever the second check says, eligible or not, it is returned without further retries.
         */
        return Result.success(retryResult to context)
    }
}
