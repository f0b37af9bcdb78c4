/*
 * Implements AddressVcIssuer2 by handing each issue request straight to the injected
 * AddressVcIssueService. It adds no checks or mapping of its own, and the service's Result is
 * returned as it comes back.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import javax.inject.Inject

class AddressVcIssuerImpl @Inject constructor(
    private val service: AddressVcIssueService
) : AddressVcIssuer2 {
    override suspend fun issue(
        transactionId: String,
        holderId: String,
        address: String,
        credentialType: VerifiableCredentialType,
        issuerCode: String,
    ): Result<AddressVcIssueResult> {
        // Named arguments keep the four String values from being swapped if either parameter list
        // is reordered.
        return service.issueAddressVc(
            transactionId = transactionId,
            holderId = holderId,
            address = address,
            credentialType = credentialType,
            issuerCode = issuerCode
        )
    }
}
