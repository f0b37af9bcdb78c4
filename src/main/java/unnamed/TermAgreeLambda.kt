/*
 * Submits service-term agreements for a client request through the current session's use case and
 * returns the Result of its issueVc call.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult

class TermAgreeLambda(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(
        clientId: String,
        requestId: String,
        terms: List<MobileIdServiceTermAgreeItem>
    ): Result<MobileIdServiceTermAgreeResult> {
        // The terms list is passed through as given, whether or not it is empty.
        return appSessionManager.session.serviceTermAgreeUseCase.issueVc(
            clientId = clientId,
            requestId = requestId,
            terms = terms
        )
    }
}
