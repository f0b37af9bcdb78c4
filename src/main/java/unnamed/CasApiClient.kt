/*
 * Wraps server calls in Result values: the wallet nonce comes from fetching server status and
 * passing its business number and signature to startAuth, and the wallet token feeds that nonce
 * and its signature into verifyAuth. Exceptions thrown inside runCatching, including a failure
 * unwrapped by getOrThrow, return as a failed Result. The remaining request methods each return
 * the Result of one delegated call.
 */
package unnamed

import kotlin.Result

class CasApiClient {

    suspend fun getWalletNonce(): Result<StartAuthResponse> = runCatching {
        // getOrThrow rethrows a status failure, so runCatching turns it into this method's failed
        // Result and startAuth is never reached.
        val status = getServerStatus().getOrThrow()
        startAuth(status.businessNo, status.businessNoSig)
    }

    suspend fun getWalletToken(
        did: String?,
        forceRefresh: Boolean,
        audience: String?,
    ): Result<VerifyAuthResponse> = runCatching {
        // This reruns the whole nonce flow, so a failure in either the status call or startAuth
        // stops here before verifyAuth.
        val nonce = getWalletNonce().getOrThrow()
        verifyAuth(nonce.nonce, nonce.nonceSig)
    }

    suspend fun refreshVpSubmissionKey(
        did: String?,
    ): Result<CredentialRouterKeyResponse> = logout()

    suspend fun requestCertificate(
        did: String?,
        publicKey: String?,
        signature: String?,
    ): Result<GuardianTokenResponse> = requestToken()

    suspend fun requestIcCardAuth(
        did: String?,
        cardNumber: String?,
        pin: String?,
        challenge: String?,
        signature: String?,
    ): Result<AuthIcCardResponse> = fetchReceipt()

    suspend fun requestIcCardInfo(
        did: String?,
        cardNumber: String?,
        challenge: String?,
        signature: String?,
    ): Result<GetIcCardInfoResponse> = fetchVerificationCode()

    suspend fun requestDidBindingFaceRegisterToken(
        rebind: Boolean,
        did: String?,
        deviceId: String?,
        signature: String?,
        retry: Boolean,
    ): Result<UploadUserFacePreDelegatorySignResponse> =
        verifyDevice(requireExisting = true)

    suspend fun requestDeleteVc(
        did: String?,
        vcId: String?,
        token: String?,
        nonce: String?,
        signature: String?,
        reason: String?,
    ): Result<Unit> = notifyLegalGuardian()

    suspend fun requestLegalGuardianNotification(
        did: String?,
        guardianId: String?,
        applicationId: String?,
        token: String?,
        signature: String?,
    ): Result<Unit> = notifyLegalGuardian()

    suspend fun requestLegalRepresentativeAgree(
        did: String?,
        guardianId: String?,
        applicationId: String?,
        token: String?,
        signature: String?,
    ): Result<Unit> = notifyLegalGuardian()
}
