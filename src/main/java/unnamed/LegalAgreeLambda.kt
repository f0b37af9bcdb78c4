/*
 * Sends a legal-representative agreement confirmation for one client request to the current
 * session's repository and returns its Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

class LegalAgreeLambda(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(clientId: String, requestId: String, message: LegalRepresentativeAgreeConfirmRequestMessage): Result<LegalRepresentativeAgreeResult> {
        // Nothing is caught or mapped here, so the repository's Result reaches the caller
        // untouched.
        return appSessionManager.session.legalRepresentativeAgreeRepository.confirmLegalRepresentativeAgree(
            clientId = clientId,
            requestId = requestId,
            message = message
        )
    }
}
