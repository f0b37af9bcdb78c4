/*
 * Pairs an issued auth token with an optional start-issue result and exposes shortcuts into both.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult

data class VcIssueFlowState(
    val issuedAuthToken: IssuedAuthTokenHolder,
    val startIssueResult: StartIssueVcResult?,
) {

    val walletTokenHandle: String get() = issuedAuthToken.walletTokenHandle
    val authToken: AuthToken get() = issuedAuthToken.authToken

    /**
     * Uses the start result's transaction id first, and the auth token's when the result or its id
     * is null.
     */
    val transactionId4Issue: String? get() = startIssueResult?.transactionId ?: authToken.transactionId

}
