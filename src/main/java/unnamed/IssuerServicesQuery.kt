/*
 * Declares a suspending lookup of an issuer's service status, keyed by business number, service
 * id, error type and credential type, with the outcome wrapped in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface IssuerServicesQuery {
    suspend fun fetchIssuerServicesStatus(
        issuerBizNo: String,
        issuerIntgSvcId: String,
        errorType: IssuerInquiryErrorType,
        issuerVcClsfCd: VerifiableCredentialType,
    ): Result<IssuerServicesStatus>
}
