/*
 * Declares one suspending operation that issues an address credential from a service URL, client
 * id, token and type codes, reporting failure through Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * 주소 VC 발급을 수행하는 Domain 계약입니다.
 */
interface AddressVcIssuer2 {
    suspend fun issueAddressVc(
        serviceUrl: String,
        clientId: String,
        tokenValue: String,
        vcIssuerTypeCode: VerifiableCredentialType,
        tokenDistributionTypeCode: String
    ): Result<AddressVcIssueResult>
}
