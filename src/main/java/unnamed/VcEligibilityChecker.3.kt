/*
 * Checks credential issuance eligibility for all requested credential types at once. Checks that
 * succeed but come back ineligible with one particular result code get one more try, under a newly
 * issued session. That retry needs vcRepository.issue to succeed first. Its session and
 * transaction id build a new IssuanceState, which is returned with the merged results. If issuing
 * fails, only the retry targets become failures, and the caller's state comes back unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Pair
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class VcEligibilityChecker(
    val vcRepository: VcRepository,
) {
    /**
     * 전체 VC 타입의 발급 가능 여부를 병렬로 체크하고, 재시도 대상 결과는 새 발급 세션을 받아 다시 체크합니다.
     */
    private suspend fun checkAllVcIssuanceEligibilityInParallel(
        state: IssuanceState,
        requestedVcTypes: List<Pair<String, VerifiableCredentialType>>
    ): Pair<List<EligibilityResult>, IssuanceState> {
        // Each type is checked in its own async child. awaitAll keeps the results in request
        // order, and a child that throws cancels the scope and rethrows.
        val firstResults = coroutineScope {
            requestedVcTypes.map { async { checkEligibility(it, state) } }.awaitAll()
        }

        // Only successful checks that are not eligible and carry the retry result code are retried
        val transiableResults = firstResults.filter {
            // A failed first check gives null here, so errors from the first pass are never
            // retried.
            val eligibility: VcIssuanceEligibility? = it.eligibility.getOrNull()
            eligibility != null && !EligibilityRules.isEligible(eligibility) &&
                eligibility.resultCode.toString() ==
                StringDecoder.decode(1451346761, 1605992414, byteArrayOf(), -365602976, false)
        }
        // Duplicate type codes collapse into one entry. With no targets, the first results and the
        // original state are returned as they are.
        val transiableTypeCodes = transiableResults.map { it.vcTypeCode }.toSet()
        if (transiableTypeCodes.isEmpty()) return firstResults to state

        EventLogger.log(
            StringDecoder.decode(1230920352, byteArrayOf(), 211313604, -888729615, -1963918967, false),
            StringDecoder.decode(byteArrayOf(), -1176853295, -54701873, -923962546, false),
            mapOf(
                StringDecoder.decode(-1791299446, -388082369, 721448772, -407327829, byteArrayOf(), false) to
                    transiableTypeCodes.joinToString(
                        StringDecoder.decode(2019509421, byteArrayOf(), -1883014456, -1528435568, -597789593, false)
                    ),
            ),
        )

        // A new session is requested only when at least one type needs a retry.
        val issueResult = vcRepository.issue(
            walletPurpose = WalletPurpose.ISSUE_VC,
            purpose = GovernmentMobileIdServerPurpose.ISSUE_VC,
        )

        // If a new session cannot be obtained, the retry targets are marked as failed
        val error = issueResult.exceptionOrNull()
        // Results for retry targets become the issue error; all other results keep their first
        // outcome.
        if (error != null) {
            return firstResults.map {
                if (it.vcTypeCode in transiableTypeCodes) it.copy(eligibility = Result.failure(error)) else it
            } to state
        }

        // This cannot throw, since the null error above means the issue call succeeded.
        val session = issueResult.getOrThrow()
        val retriedState = IssuanceState(
            session,
            session.response.transactionId,
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC,
            StringDecoder.decode(609235345, 356918371, 1798855120, byteArrayOf(), -1558473726, false),
        )

        // Results are keyed by type code, so a later duplicate code overwrites an earlier one.
        val retriedById = coroutineScope {
            requestedVcTypes
                .map { async { retryEligibility(it, transiableTypeCodes, retriedState) } }
                .awaitAll()
                .associateBy { it.vcTypeCode }
        }

        // A retried entry replaces the first result for its type; types without one keep their
        // first result.
        return firstResults.map { retriedById[it.vcTypeCode] ?: it } to retriedState
    }

    /**
     * When the error message is null, a fallback string is checked for the two substrings instead.
     */
    private fun isTransientFailure(error: Throwable): Boolean {
        val message = error.message ?: StringDecoder.decode(364339471, ByteArray(0), 1637735234, false)
        return message.contains(StringDecoder.decode(1564532513, byteArrayOf(), 2123355325, false)) ||
            message.contains(StringDecoder.decode(226755113, byteArrayOf(), -451543901, -325364095, false))
    }
}
