/*
 * Implements AccountApi by wrapping each credential, face-token and issue-context call in
 * runCatching, so exceptions come back as a failed Result rather than being thrown. The network
 * and storage work inside those calls runs on Dispatchers.IO. Failure handlers log the error, and
 * the two credential calls also clear the cached wallet field through resetWalletApi, which takes
 * the shared lock. requestIssueVc, syncData, syncStatus and deleteVc return whatever Result their
 * service gives. isRegistrationCompleted is not wrapped, so its exceptions reach the caller.
 */
package unnamed

import com.dalleria.omnione.wallet.WalletApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AccountApiImpl @Inject constructor(
    private val walletApi:WalletProvider,
    private val proposalApi: ProposalApi,
    private val bindingApi: BindingApi,
    private val signApi: SignApi,
    private val credentialRequestStore: CredentialRequestStore,
) : AccountApi {

    // Cached WalletApi, invalidated by resetWalletApi().
    @Volatile
    @JvmField
    var wallet: WalletApi? = null
    @JvmField
    val lock = Any()

    /**
     * Builds the auth factor request from the public wallet info and a Base64-encoded key, and
     * returns the server's token data or a failure.
     */
    override suspend fun getCredentialOfferData(
        verificationType: VerificationType,
        credentialOfferLength: Int
    ): Result<FaceLoginVerifyTokenData> {

        return runCatching {
            enterCode(::getCredentialOfferData, verificationType, credentialOfferLength)
            withContext(Dispatchers.IO) {
                // The raw key bytes are not sent; they are Base64-encoded below and passed as
                // authEsk.
                val key = credentialRequestStore.getOrCreateDbKey()
                // Fetch public WalletInfo via the WalletProvider.
                val walletApiForPublicInfo = try {
                    // If the first get() throws, the cache is reset and get() is tried exactly
                    // once more; a second exception escapes to runCatching and the failure handler
                    // resets again.
                    walletApi.get()
                } catch (e: Exception) {
                    resetWalletApi()
                    walletApi.get()
                }
                val walletInfo = walletApiForPublicInfo.getPublicWalletInfo()

                verificationServer.getAuthFactor(
                    walletInfo = walletInfo,
                    verifyTokenRequestData = AuthData(
                        verificationType = verificationType,
                        credentialOfferLength = credentialOfferLength,
                        authEsk = Base64.encode(key),
                    )
                )
            }
        }.onFailure { error ->
            resetWalletApi()
            // Logs the method signature built from the same two arguments, so the log shows which
            // verification type and length failed.
            logger.errorWithThrowable(
                tag,
                getCredentialOfferData.signature(
                    verificationType,
                    credentialOfferLength
                ),
                error
            )
        }
    }

    override suspend fun getCredentials2(
        credentialOfferData: String?,
        inputPin: String?,
        isAdditionalVC: Boolean,
    ): Result<RegisterTokenData2> {

        return runCatching {
            enterCode(
                ::getCredentials2,
                credentialOfferData = credentialOfferData,
                inputPin = inputPin,
                isAdditionalVC = isAdditionalVC
            )
            withContext(Dispatchers.IO) {
                // Passes the offer, PIN and additional-VC flag unchanged inside AuthData; the
                // binding result becomes the Result value.
                checkNotNull(bindingApi).getRegisterTempToken(
                    AuthData(
                        signedData = credentialOfferData,
                        pinKey = inputPin,
                        isAdditionalVc = isAdditionalVC
                    )
                )
            }
        }.onFailure { error ->
            resetWalletApi()
            logger.errorWithThrowable(
                tag,
                getCredentials2.signature(
                    credentialOfferData = credentialOfferData,
                    inputPin = inputPin,
                    isAdditionalVc = isAdditionalVC
                ),
                error
            )
        }
    }

    override suspend fun getFaceRegisterTempToken(
        biId: String?,
        encryptedCapturedImage: String?,
        isVcBinding: Boolean
    ): Result<FaceTempTokenData2> {

        return runCatching {
            // The event is recorded before the network call, so it fires even when the token
            // request later fails.
            Telemetry.trackEvent(
                STLbgcz.STLbgdn(-1363782847, byteArrayOf(), -1705732540, false),
                mapOf(
                    STLbgcz.STLbgds(873314325, 1691096806, 1981041005, byteArrayOf(), false) to isVcBinding
                )
            )
            // Only biId and the encrypted image go into AuthData; isVcBinding is used for
            // telemetry and logging alone.
            withContext(Dispatchers.IO) {
                getNetworkService().getFaceTempToken(
                    authData = AuthData(
                        verificationType = biId,
                        encryptedCapturedImage = encryptedCapturedImage
                    )
                )
            }
        }.onFailure { error ->
            onFaceRegisterFailure()
            // The message carries isVcBinding so failures of the two binding modes can be told
            // apart.
            Logger.errorWithThrowable(
                STLbgcz.STLbgdv(-1010253983, -1838339063, byteArrayOf(), -2054453676, 1514429625, false),
                "getFaceRegisterTempToken failed. isVcBinding=$isVcBinding",
                error
            )
        }
    }

    /**
     * Not wrapped in runCatching, so an exception from get() or isUserEnrolled() reaches the
     * caller.
     */
    override fun isRegistrationCompleted(): Boolean {
        return walletApi.get().isUserEnrolled()
    }

    /**
     * Caches the issue context.
     * @param authMode The auth mode; a default is logged when it is blank.
     * @param credentialOfferData The credential offer.
     */
    override suspend fun cacheIssueContext(
        authMode: String,
        credentialOfferData: String
    ): Result<Unit> {
        // Unlike the credential calls, a failure here logs without resetting the wallet.
        return runCatching {
            withContext(Dispatchers.IO) {
                checkNotNull(bindingApi).cacheIssueContext(
                    authMode,
                    credentialOfferData
                )
            }
        }.onFailure { error ->
            val resolvedAuthMode = authMode.ifBlank {
                // The fallback is used only for the log text; bindingApi already received the raw
                // authMode, blank or not.
                STLbgcz.STLbgdt(byteArrayOf(), -35339142, 132266518, -724487885, 160151072, false)
            }
            // Only the offer's length is logged, not its content; an empty offer logs length 0.
            Logger.errorWithThrowable(
                STLbgcz.STLbgdv(-1010253983, -1838339063, byteArrayOf(), -2054453676, 1514429625, false),
                "cacheIssueContext failed. authMode=" + resolvedAuthMode +
                    ", credentialOfferLength=" + credentialOfferData.length,
                error
            )
        }
    }

    override suspend fun requestIssueVc(
        credentialOfferUrl: String,
        credentialOfferData: String,
        docId: String,
        formIndex: Int,
        formData: String,
        verificationIdInput: String,
        authType: String
    ): Result<VcIssueResult> {
        // No runCatching here; the service's own Result is returned as is.
        return getRevocationService().requestIssueVc(
            credentialOfferUrl, credentialOfferData,
            docId, formIndex, formData, verificationIdInput, authType
        )
    }

    override suspend fun syncData(): Result<Unit> {
        return getNetworkService().updateStatus()
    }

    /**
     * Makes the same updateStatus call as syncData.
     */
    override suspend fun syncStatus(): Result<Unit> {
        return getNetworkService().updateStatus()
    }

    override suspend fun deleteVc(docId: String?, deleteEncryptedVc: String?): Result<Int> {
        // Null docId or encrypted VC are forwarded as-is; the Int result comes from the
        // verification service.
        return getVerificationService().deleteVc(
            docId = docId,
            encryptedVc = deleteEncryptedVc,
        )
    }

    // ========== Wallet Reset ==========

    /**
     * Invalidates the cached WalletApi.
     */
    fun resetWalletApi() {
        // Only the write to wallet is locked; the telemetry call below runs after the lock is
        // released.
        synchronized(lock) {
            wallet = null
        }
        // Records a reset on every call, including each one made from a failure handler.
        Telemetry.trackReset(
            STLbgcz.STLbgdu(253569295, byteArrayOf(), 1602084219, 386905040, 1591940453, false)
        )
    }
}
