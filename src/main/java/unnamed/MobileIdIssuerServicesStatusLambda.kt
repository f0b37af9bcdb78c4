/*
 * Asks the issuer-status fetcher held by the current session for the service status of a given
 * issuer and credential type. The session is read again from the app session manager on each call.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

class MobileIdIssuerServicesStatusLambda(
    private val appSessionManager: AppSessionManager,
) {

    suspend operator fun invoke(
        issuerName: String,
        issuerUrl: String,
        errorType: IssuerInquiryErrorType,
        credentialType: VerifiableCredentialType,
    ): Result<IssuerServicesStatus> {
        // === 발급기관 서비스 상태 조회 ===
        val issuerServicesStatusResult = appSessionManager
            .getSession()
            .issuerServicesStatusFetcher
            .fetchIssuerServicesStatus(
                issuerName,
                issuerUrl,
                errorType,
                credentialType,
            )

        // The Result goes back unchanged, with no mapping of failures or recovery from them.
        return issuerServicesStatusResult
    }
}
