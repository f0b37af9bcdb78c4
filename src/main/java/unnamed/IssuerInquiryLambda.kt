/*
 * Passes an issuer-services inquiry, with an optional error type, to the current session's inquiry
 * service and returns its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

class IssuerInquiryLambda(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(clientId: String, requestId: String, error: IssuerInquiryErrorType?, credentialType: VerifiableCredentialType): Result<IssuerServicesStatus> {
        // The session is read on each call rather than cached, so a session swapped in later is
        // the one used.
        return appSessionManager.session.issuerInquiryService.inquireIssuerServices(
            clientId = clientId,
            requestId = requestId,
            error = error,
            credentialType = credentialType
        )
    }
}
