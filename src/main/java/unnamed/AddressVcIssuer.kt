/*
 * Declares a suspending operation that issues an address verifiable credential from a name,
 * address, details, procedure type and district, with failure carried in the Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface AddressVcIssuer {
  suspend fun issueAddressVc(
    vcName: String,
    address: String,
    details: String,
    procedure: VerifiableCredentialType,
    district: String
  ): Result<AddressVcIssueResult>
}
