/*
 * Gets the session from appSessionManager and passes all six arguments by name to its
 * credentialIssuer.issueCredential, returning the Result unchanged. Unlike AddressVcIssueAction,
 * it also carries safeWalletSignature.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

internal class VcIssueAction(
    private val appSessionManager: AppSessionManager,
) {
    suspend operator fun invoke(
        bankAppDid: String,
        credentialTypeId: String,
        bankAppVcValue: String,
        presentationType: VerifiableCredentialType,
        safeWalletDid: String,
        safeWalletSignature: String,
    ): Result<VcIssueResult> {
        val sdk = appSessionManager.getSession()
        // Named arguments matter here because five of the six parameters are plain Strings, so a
        // positional mix-up would still compile.
        return sdk.credentialIssuer.issueCredential(
            bankAppDid = bankAppDid,
            credentialTypeId = credentialTypeId,
            bankAppVcValue = bankAppVcValue,
            presentationType = presentationType,
            safeWalletDid = safeWalletDid,
            safeWalletSignature = safeWalletSignature,
        )
    }
}
