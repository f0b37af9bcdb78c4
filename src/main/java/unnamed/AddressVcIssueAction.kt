/*
 * Forwards one request to the session's addressVcIssueService.issueAddressVc. All five arguments
 * pass through unchanged by name, and its Result is returned without mapping or catching anything.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

internal class AddressVcIssueAction(
    private val appSessionManager: AppSessionManager,
) {
    suspend operator fun invoke(
        bankAppDid: String,
        credentialTypeId: String,
        bankAppVcValue: String,
        presentationType: VerifiableCredentialType,
        safeWalletDid: String,
    ): Result<AddressVcIssueResult> {
        // The session is looked up on every call rather than held in a field, so each call uses
        // whatever getSession returns at that moment.
        val sdk = appSessionManager.getSession()
        return sdk.addressVcIssueService.issueAddressVc(
            bankAppDid = bankAppDid,
            credentialTypeId = credentialTypeId,
            bankAppVcValue = bankAppVcValue,
            presentationType = presentationType,
            safeWalletDid = safeWalletDid,
        )
    }
}
