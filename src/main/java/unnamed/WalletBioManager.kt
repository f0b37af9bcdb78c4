/*
 * Runs the wallet's biometric flows (register, change, sign-key renewal and authentication) as one
 * shared chain of local reads and remote calls, each wrapped in a Result. Every flow loads the
 * saved PIN from LocalDataSource and checks it against a pattern. It then issues a wallet token
 * for UPDATE_DID and asks the government authenticator for an auth token handle and transaction
 * id. The three update flows pass that pair to requestVcToken and submit a registration using the
 * face access token handle, returning a JSON status string. Authentication stops after the auth
 * token step.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import javax.inject.Inject

/**
 * The four overrides are the entry points, and each runs the private helpers in a fixed order:
 * PIN, wallet token, auth context, then (except authentication) start transaction and submission.
 * Apart from the injected collaborators, the class keeps no state between calls.
 */
class WalletBioManager @Inject constructor(
    val localDataSource: LocalDataSource,
    val didDocumentService: DidDocumentService,
    val walletRepository: WalletTokenIssuer,
    val governmentRepository: MobileIdAuthenticator,
    val didTransactionService: MobileIdTermsService
) : OcrTextSource {

    private fun log(message: String) {
        Logger.log(message)
    }

    /**
     * Requests a wallet token for UPDATE_DID with a null second argument. getOrThrow turns a
     * failed Result into an exception, which the caller's runCatching turns back into a failure.
     */
    private suspend fun resolveUpdateDidWalletHandleForBio(): String =
        walletRepository.issueWalletToken(WalletPurpose.UPDATE_DID, null).getOrThrow()

    /**
     * Logs the step label with the UPDATE_DID purpose string, requests an auth token for the
     * wallet handle and reduces the response to (authTokenHandle, transactionId). Callers
     * destructure this pair by position, so swapping its order would mix up the handle and the
     * transaction id without any error.
     */
    private suspend fun issueFreshUpdateDidAuthContext(step: String, walletHandle: String): Pair<String, String> =
        run {
            log("[$step request] authPurpose=${GovernmentMobileIdServerPurpose.UPDATE_DID.purpose}")
            governmentRepository.requestAuthToken(walletHandle, GovernmentMobileIdServerPurpose.UPDATE_DID, null)
                .getOrThrow()
        }.let { it.authTokenHandle to it.transactionId }

    // Falls back to the default value when the stored PIN is missing or malformed.
    private suspend fun resolveSavedPin(): String {
        syncPinAuthToken()
        // If loadDidPin returns a failed Result, this yields the STLbgcz default instead of an
        // exception.
        val savedPin = localDataSource.loadDidPin()
            .getOrDefault(STLbgcz.STLbgdr(-88662525, -133057090, ByteArray(0), -1410559324, false))
        // Regex.matches needs the whole string to match, so a stored PIN whose only problem is a
        // trailing space is still replaced by the default.
        return savedPin.takeIf {
            Regex(STLbgcz.STLbgdq(1402628791, byteArrayOf(), -245291692, -1663532727, false)).matches(it)
        } ?: STLbgcz.STLbgdr(-88662525, -133057090, ByteArray(0), -1410559324, false)
    }

    private suspend fun syncPinAuthToken() {
        localDataSource.loadPinAuthToken()
            .getOrDefault(STLbgcz.STLbgdr(-88662525, -133057090, ByteArray(0), -1410559324, false))
    }

    private suspend fun renewDidDocument(
        didId: String,
        accessToken: String,
        txId: String
    ): Boolean = didDocumentService.renewDidDocument(didId, accessToken, txId).getOrThrow()

    /**
     * Loads the face access token handle, substitutes the STLbgcz default if the load fails, and
     * trims surrounding whitespace before passing it as the last argument of submitRegistration. A
     * failed submission throws through getOrThrow.
     */
    private suspend fun renewDidDocumentForBio(
        didId: String,
        accessToken: String,
        txId: String,
        pin: String
    ) {
        val useBio = localDataSource.loadFaceAccessTokenHandle()
            .getOrDefault(STLbgcz.STLbgdr(-88662525, -133057090, ByteArray(0), -1410559324, false))
            .trim()
        didDocumentService.submitRegistration(didId, accessToken, txId, pin, useBio).getOrThrow()
    }

    /**
     * The steps are ordered so that a bad PIN or a blank wallet token stops the flow before the
     * auth-token request. If requestVcToken returns "T1", the success value ends with "txId":"T1".
     */
    override suspend fun registerWalletBio(): Result<String> = runCatching {
        log(STLbgcz.STLbgdo(-606136298, -218948827, byteArrayOf(), false))
        val pin = resolveSavedPin()
        // Throws IllegalArgumentException, which runCatching captures, only if the value from
        // resolveSavedPin, fallback included, fails the pattern. This check happens before any
        // remote call.
        require(Regex(STLbgcz.STLbgdq(1402628791, byteArrayOf(), -245291692, -1663532727, false)).matches(pin)) {
            STLbgcz.STLbgdm(byteArrayOf(), 1610371501, -322725029, false)
        }
        val walletAccessToken = resolveUpdateDidWalletHandleForBio()
        // A blank wallet token ends the flow before an auth token is requested for it.
        require(walletAccessToken.isNotBlank()) {
            STLbgcz.STLbgdt(byteArrayOf(), -439151518, 1591224299, 953090596, -1645144506, false)
        }
        // The step label is used only in the request log line.
        val (mobileAuthTokenHandle, txId) = issueFreshUpdateDidAuthContext(
            STLbgcz.STLbgdt(byteArrayOf(), 870145306, 543949724, 762453225, -1497379966, false),
            walletAccessToken
        )
        log("[P119-1.2 response] txId=$txId")
        log("[P119-1.3 request] did/start txId=$txId")
        // The id returned here, not the original txId, is what gets submitted and what appears in
        // the returned JSON.
        val didStartTxId = didTransactionService.requestVcToken(mobileAuthTokenHandle, txId).getOrThrow()
        log("[P119-1.3 response] didStartTxId=$didStartTxId")
        log(STLbgcz.STLbgdw(391031127, -1194079467, -1509500129, byteArrayOf(), 1165991064, false))
        // Arguments fill renewDidDocumentForBio's (didId, accessToken, txId, pin) slots in this
        // order: wallet token, auth token handle, start transaction id, PIN.
        renewDidDocumentForBio(walletAccessToken, mobileAuthTokenHandle, didStartTxId, pin)
        log(STLbgcz.STLbgdp(byteArrayOf(), -1069025534, -872693338, 1776868637, false))
        """{"status":"BIO_REGISTERED","bioRegistered":"Y","useBio":true,"action":"REGISTER","txId":"$didStartTxId"}"""
    }

    /**
     * Runs the same sequence as registerWalletBio. The only differences are the log labels, the
     * blank-token message and the result, whose status is BIO_CHANGED and action is CHANGE.
     */
    override suspend fun changeWalletBio(): Result<String> = runCatching {
        log(STLbgcz.STLbgds(-2071193130, -1788605070, 1524325801, byteArrayOf(), false))
        val pin = resolveSavedPin()
        require(Regex(STLbgcz.STLbgdq(1402628791, byteArrayOf(), -245291692, -1663532727, false)).matches(pin)) {
            STLbgcz.STLbgdm(byteArrayOf(), 1610371501, -322725029, false)
        }
        val walletAccessToken = resolveUpdateDidWalletHandleForBio()
        require(walletAccessToken.isNotBlank()) {
            STLbgcz.STLbgdr(-358577865, 507531114, byteArrayOf(), -950386344, false)
        }
        val (mobileAuthTokenHandle, txId) = issueFreshUpdateDidAuthContext(
            STLbgcz.STLbgdq(1254176290, byteArrayOf(), -2137533634, 652522940, false),
            walletAccessToken
        )
        log("[P119-2.2 response] txId=$txId")
        log("[P119-2.3 request] did/start txId=$txId")
        val didStartTxId = didTransactionService.requestVcToken(mobileAuthTokenHandle, txId).getOrThrow()
        log("[P119-2.3 response] didStartTxId=$didStartTxId")
        log(STLbgcz.STLbgdn(-701823750, byteArrayOf(), 17897455, false))
        renewDidDocumentForBio(walletAccessToken, mobileAuthTokenHandle, didStartTxId, pin)
        log(STLbgcz.STLbgdm(byteArrayOf(), 1846372047, 72749796, false))
        """{"status":"BIO_CHANGED","bioRegistered":"Y","useBio":true,"action":"CHANGE","txId":"$didStartTxId"}"""
    }

    /**
     * Runs the same sequence as registerWalletBio. The result has status BIO_SIGN_KEY_RENEWED and
     * action SIGN_KEY_RENEW.
     */
    override suspend fun renewWalletBioSigningKey(): Result<String> = runCatching {
        log(STLbgcz.STLbgdo(1628076982, -236827011, byteArrayOf(), false))
        val pin = resolveSavedPin()
        require(Regex(STLbgcz.STLbgdq(1402628791, byteArrayOf(), -245291692, -1663532727, false)).matches(pin)) {
            STLbgcz.STLbgdm(byteArrayOf(), 1610371501, -322725029, false)
        }
        val walletAccessToken = resolveUpdateDidWalletHandleForBio()
        require(walletAccessToken.isNotBlank()) {
            STLbgcz.STLbgdq(828462428, byteArrayOf(), 1185433304, -1994415989, false)
        }
        val (mobileAuthTokenHandle, txId) = issueFreshUpdateDidAuthContext(
            STLbgcz.STLbgdv(-2012668721, -1803976080, byteArrayOf(), 1604843096, -579477419, false),
            walletAccessToken
        )
        log("[P119-3.2 response] txId=$txId")
        log("[P119-3.3 request] did/start txId=$txId")
        val didStartTxId = didTransactionService.requestVcToken(mobileAuthTokenHandle, txId).getOrThrow()
        log("[P119-3.3 response] didStartTxId=$didStartTxId")
        log(STLbgcz.STLbgdm(byteArrayOf(), 2115987566, -1013938500, false))
        renewDidDocumentForBio(walletAccessToken, mobileAuthTokenHandle, didStartTxId, pin)
        log(STLbgcz.STLbgdw(875433735, -1919114442, -1250010260, byteArrayOf(), -1843572813, false))
        """{"status":"BIO_SIGN_KEY_RENEWED","bioRegistered":"Y","useBio":true,"action":"SIGN_KEY_RENEW","txId":"$didStartTxId"}"""
    }

    /**
     * Shares the PIN, wallet-token and auth-context steps but calls neither requestVcToken nor
     * submitRegistration. The transaction id is discarded.
     */
    override suspend fun authenticateWalletBio(): Result<String> = runCatching {
        log(STLbgcz.STLbgdn(-66806453, byteArrayOf(), -1093207901, false))
        val pin = resolveSavedPin()
        require(Regex(STLbgcz.STLbgdq(1402628791, byteArrayOf(), -245291692, -1663532727, false)).matches(pin)) {
            STLbgcz.STLbgdm(byteArrayOf(), 1610371501, -322725029, false)
        }
        val walletAccessToken = resolveUpdateDidWalletHandleForBio()
        require(walletAccessToken.isNotBlank()) {
            STLbgcz.STLbgdp(byteArrayOf(), -961557860, 44275785, 1164008189, false)
        }
        val (mobileAuthTokenHandle, _) = issueFreshUpdateDidAuthContext(
            STLbgcz.STLbgdp(byteArrayOf(), 1772482618, 2099035928, 1985900453, false),
            walletAccessToken
        )
        // A blank handle fails the Result even when requestAuthToken itself succeeded.
        require(mobileAuthTokenHandle.isNotBlank()) {
            STLbgcz.STLbgdw(-433252430, 588949342, 1508797106, byteArrayOf(), 2101065243, false)
        }
        log(STLbgcz.STLbgdw(151123509, 218800078, -1097628728, byteArrayOf(), 1767846831, false))
        // As the last expression inside runCatching, this STLbgcz value becomes the success
        // result.
        STLbgcz.STLbgdt(byteArrayOf(), -894320360, -2952989, 338781996, -189572044, false)
    }

}
