/*
 * Looks up the current session and passes the five arguments by name to its
 * safeWalletSupportService.startAddressVc, returning that Result as-is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

internal class AddressVcStartAction(
    private val appSessionManager: AppSessionManager,
) {
    /**
     * Because this is a suspend operator, an instance is called like a function from a coroutine.
     * Failures carried in the returned Result are passed on untouched.
     */
    suspend operator fun invoke(
        bankAppDid: String,
        credentialTypeId: String,
        addressType: String,
        presentationType: VerifiableCredentialType,
        userId: String,
    ): Result<AddressVcStartResult> {
        val sdk = appSessionManager.getSession()
        return sdk.safeWalletSupportService.startAddressVc(
            bankAppDid = bankAppDid,
            credentialTypeId = credentialTypeId,
            addressType = addressType,
            presentationType = presentationType,
            userId = userId,
        )
    }
}
