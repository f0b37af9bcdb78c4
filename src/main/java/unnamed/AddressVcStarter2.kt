/*
 * Implements the AddressVcStarter use case by passing the caller's authorization code, account
 * number, credential definition and PIN to the injected IssuanceRepository and returning its
 * Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import javax.inject.Inject

class AddressVcStarter2 @Inject constructor(
    private val issuanceRepository: IssuanceRepository
) : AddressVcStarter {
    override suspend fun invoke(
        mobileAuthzCode: String,
        accountNum: String,
        credentialDefinitionId: String,
        credentialDefinitionType: VerifiableCredentialType,
        credentialPin: String
    ): Result<AddressVcStartResult> {
        // There is no validation or mapping here, so any failure reaches the caller only as the
        // repository's Result.
        return issuanceRepository.startAddressVc(
            mobileAuthzCode = mobileAuthzCode,
            accountNum = accountNum,
            credentialDefinitionId = credentialDefinitionId,
            credentialDefinitionType = credentialDefinitionType,
            credentialPin = credentialPin
        )
    }
}
