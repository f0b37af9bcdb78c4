/*
 * Implements GetIssuerServicesStatusUseCase by delegating to the injected
 * DeviceRegistrationService2, with no logic of its own; every parameter is nullable and is
 * forwarded unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class IssuerServicesStatusFetcher @Inject constructor(
    private val repository: DeviceRegistrationService2,
) : GetIssuerServicesStatusUseCase {
    override suspend fun invoke(
        puid: String?,
        userName: String?,
        inquiryType: IssuerInquiryErrorType?,
        vcType: VerifiableCredentialType?,
    ): Result<IssuerServicesStatus> {
        // The repository's Result is returned directly, so any failure it holds passes through
        // without being caught or remapped.
        return repository.getIssuerServicesStatus(puid, userName, inquiryType, vcType)
    }
}
