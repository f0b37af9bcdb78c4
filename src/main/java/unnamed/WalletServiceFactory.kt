/*
 * Builds the wallet API object from a mobile-ID server entry and a single-node blockchain
 * configuration, and holds a set of services that are each created on first use by a factory
 * function given this instance. Every service getter passes its Lazy holder to
 * CallDispatcher.dispatch with LAZY_VALUE and an argument array whose size depends on a
 * StringDecoder result, then casts what comes back to the service type. The credential check reads
 * an IssuanceService owned by this class, consulting the label, alias and token only when no
 * credential type is set. Several branches and array sizes throughout depend on
 * StringDecoder.decodeNumeral or decodeDigit results compared with 1 or 0.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.BCServerInfo
import com.dalleria.omnione.wallet.data.model.NodeConfig
import com.dalleria.omnione.wallet.data.model.ServerInfo

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex

// Builds the wallet API and the lazily created services behind it.
@Singleton
class WalletServiceFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settings: SafeWalletApi,
    private val localDataSource: LocalDataSource,
    private val serverSettings: WalletAccessLogger
) : AccountApi {

    /**
     * Marked volatile so a write from one thread is seen by reads on other threads without extra
     * locking.
     */
    @Volatile
    private var cachedWalletApi: WalletApi? = null
    private var cachedBytes: ByteArray? = null

    private var trustApplied: Boolean = false

    private val lock = Any()

    /**
     * Created here rather than injected, so hasStoredCredential reads the state of this private
     * instance only.
     */
    private val credentialStore: IssuanceService = IssuanceService()
    private val mutex = Mutex()

    /**
     * Pretty printing makes Gson emit indented, multi-line JSON instead of a single line.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    companion object {
        // 60000 milliseconds is 60 seconds.
        private const val TIMEOUT_MS = 60000
        private const val RETRY_LIMIT = 2
        // Computed once, when the companion object is first initialized, by a StringDecoder call;
        // the resulting text is not known from this code.
        private val LEGACY_KEY_ALIAS = StringDecoder.decodeText(-559140663, -1962447981, -2056587572, byteArrayOf(), false)
        private val LEGACY_KEY_NAME = StringDecoder.decodeString(-1660671734, byteArrayOf(), -1724041832, false)
        // Spread from an empty array, so the set has no elements and any contains check on it
        // returns false.
        val ALLOWED_SERVER_NAMES: Set<String> = setOf(*arrayOf<String>())
    }

    /**
     * Kotlin's lazy defaults to synchronized mode, so the factory runs at most once even under
     * concurrent first access, and the service receives this factory as its argument.
     */
    private val issuanceService: Lazy<DidResolver> = lazy { createWalletContextResolver(this) }
    /**
     * The argument array has length 0 when the decoded value is at most 1 and length 1 otherwise;
     * dispatch's result is cast, so a value of another type throws ClassCastException.
     */
    private fun getIssuanceService(): DidResolver = CallDispatcher.dispatch(
        issuanceService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as DidResolver

    /**
     * Built by createGsonResponseAdapter on first access and read through the same
     * dispatch-and-cast pattern as the issuance service.
     */
    private val presentationService: Lazy<WalletVcService> = lazy { createGsonResponseAdapter(this) }
    private fun getPresentationService(): WalletVcService = CallDispatcher.dispatch(
        presentationService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as WalletVcService

    /**
     * Created by createVcQuerySdk the first time getVerificationService resolves it.
     */
    private val verificationService: Lazy<VerificationService> = lazy { createVcQuerySdk(this) }
    private fun getVerificationService(): VerificationService = CallDispatcher.dispatch(
        verificationService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as VerificationService

    /**
     * The proof service comes from createVpCredentialSdk and is typed as WalletVpRequester.
     */
    private val proofService: Lazy<WalletVpRequester> = lazy { createVpCredentialSdk(this) }
    private fun getProofService(): WalletVpRequester = CallDispatcher.dispatch(
        proofService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as WalletVpRequester

    /**
     * The schema service is a DidDocumentRenewer made by createRenewalSdk.
     */
    private val schemaService: Lazy<DidDocumentRenewer> = lazy { createRenewalSdk(this) }
    private fun getSchemaService(): DidDocumentRenewer = CallDispatcher.dispatch(
        schemaService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as DidDocumentRenewer

    /**
     * The DID service is an IssueWalletService made by createIssuanceStartSdk.
     */
    private val didService: Lazy<IssueWalletService> = lazy { createIssuanceStartSdk(this) }
    private fun getDidService(): IssueWalletService = CallDispatcher.dispatch(
        didService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as IssueWalletService

    /**
     * The revocation service is a VcIssuer produced by createHandleBytesProvider.
     */
    private val revocationService: Lazy<VcIssuer> = lazy { createHandleBytesProvider(this) }
    private fun getRevocationService(): VcIssuer = CallDispatcher.dispatch(
        revocationService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as VcIssuer

    /**
     * The resolver service is a WalletVcRequester produced by createAbrnSdk.
     */
    private val resolverService: Lazy<WalletVcRequester> = lazy { createAbrnSdk(this) }
    private fun getResolverService(): WalletVcRequester = CallDispatcher.dispatch(
        resolverService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as WalletVcRequester

    /**
     * Created once by createWalletInfoSdk; later calls to getCryptoService return that same
     * instance.
     */
    private val cryptoService: Lazy<CryptoService> = lazy { createWalletInfoSdk(this) }
    private fun getCryptoService(): CryptoService = CallDispatcher.dispatch(
        cryptoService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as CryptoService

    /**
     * Created once by createStorageAccess and shared by every caller of getStorageService.
     */
    private val storageService: Lazy<StorageService> = lazy { createStorageAccess(this) }
    private fun getStorageService(): StorageService = CallDispatcher.dispatch(
        storageService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as StorageService

    /**
     * The session service is a WalletApiClient2 from createBytesProvider.
     */
    private val sessionService: Lazy<WalletApiClient2> = lazy { createBytesProvider(this) }
    private fun getSessionService(): WalletApiClient2 = CallDispatcher.dispatch(
        sessionService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as WalletApiClient2

    /**
     * The network service is a BiometricAuthenticator from createSessionHelper.
     */
    private val networkService: Lazy<BiometricAuthenticator> = lazy { createSessionHelper(this) }
    private fun getNetworkService(): BiometricAuthenticator = CallDispatcher.dispatch(
        networkService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as BiometricAuthenticator

    /**
     * The config service is a RealNameVerifier2 from createCryptoResolver.
     */
    private val configService: Lazy<RealNameVerifier2> = lazy { createCryptoResolver(this) }
    private fun getConfigService(): RealNameVerifier2 = CallDispatcher.dispatch(
        configService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as RealNameVerifier2

    /**
     * The trust service is a FaceAuthService2 from createRealNameSdk.
     */
    private val trustService: Lazy<FaceAuthService2> = lazy { createRealNameSdk(this) }
    private fun getTrustService(): FaceAuthService2 = CallDispatcher.dispatch(
        trustService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as FaceAuthService2

    /**
     * The profile service is a CredentialOfferSync from createFaceSdk.
     */
    private val profileService: Lazy<CredentialOfferSync> = lazy { createFaceSdk(this) }
    private fun getProfileService(): CredentialOfferSync = CallDispatcher.dispatch(
        profileService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as CredentialOfferSync

    /**
     * Created once by createLogSdk and read through the same dispatch-and-cast getter as the
     * others.
     */
    private val logService: Lazy<LogService> = lazy { createLogSdk(this) }
    private fun getLogService(): LogService = CallDispatcher.dispatch(
        logService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as LogService

    /**
     * The event service is an NfcWalletSession from createEventSdk.
     */
    private val eventService: Lazy<NfcWalletSession> = lazy { createEventSdk(this) }
    private fun getEventService(): NfcWalletSession = CallDispatcher.dispatch(
        eventService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as NfcWalletSession

    /**
     * The notification service is a NotificationGateway from createNotificationSdk, the last of
     * the lazily built services.
     */
    private val notificationService: Lazy<NotificationGateway> = lazy { createNotificationSdk(this) }
    private fun getNotificationService(): NotificationGateway = CallDispatcher.dispatch(
        notificationService, CallDispatcher.LAZY_VALUE,
        arrayOfNulls<Any>(if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1) 0 else 1)
    ) as NotificationGateway

    /**
     * Each call constructs and returns a new WalletApi; the steps run in order, so the CA-app flag
     * is set before applyTrustTime sees the instance.
     */
    private fun createWalletApi(): WalletApi {
        // Pairs the endpoint from ServiceUrlResolver with the value 5000.
        val mobileidConfig = ServerInfo(ServiceUrlResolver.mobileIdServiceEndpoint, 5000)

        // Holds exactly one node; its second argument is a lambda, so loadSettingsMap runs
        // whenever the node invokes it, not while the config is being built.
        val didConfig = BCServerInfo(
            listOf(
                NodeConfig(
                    ServiceUrlResolver.mobileDrivingLicenceBlockChainEndpoint,
                    { loadSettingsMap() }
                )
            ),
            5000
        )

        // Receives the application context injected by Hilt, which outlives any activity.
        val walletApi = WalletApi(context, mobileidConfig, didConfig)
        
        StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt()

        // Passes true only when the decoded value exceeds 1, and false otherwise.
        walletApi.setVerifyCAApp(StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() > 1)

        // Applied before returning, so callers receive the instance after applyTrustTime has run.
        applyTrustTime(walletApi)

        return walletApi
    }

    // Looks at the stored credential type, its two text fields and its token.
    private val hasStoredCredential: Boolean
        get() {
            // A non-null type skips straight to the final decodeDigit check, ignoring label, alias
            // and token.
            val type: VerifiableCredentialType? = credentialStore.credentialType
            // A val fixed at false, so every return of result returns false.
            val result = false
            if (type == null) {
                val label: CharSequence? = credentialStore.credentialLabel
                // The slot written next is index 1 when the decoded value exceeds 1, otherwise
                // index 0, and the array length is 1 only when decodeDigit is positive.
                val labelCheck = CallDispatcher.TEXT_PREDICATE
                val labelArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeDigit(byteArrayOf(-42), 1008744340, 462866774, false).toInt() > 0) 1 else 0
                )
                labelArgs[if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() > 1) 1 else 0] = label
                // If the text predicate returns false, this branch is taken when decodeDigit is at
                // most 0; if it returns true, it is taken when decodeNumeral is at most 1.
                if (if (!(CallDispatcher.dispatch(null, labelCheck, labelArgs) as Boolean))
                        StringDecoder.decodeDigit(byteArrayOf(-42), 1008744340, 462866774, false).toInt() <= 0
                    else
                        StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1
                ) {
                    // Mirrors the label check with the alias, built with the same sizing and
                    // indexing.
                    val alias: CharSequence? = credentialStore.credentialAlias
                    val aliasCheck = CallDispatcher.TEXT_PREDICATE
                    val aliasArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decodeDigit(byteArrayOf(-42), 1008744340, 462866774, false).toInt() > 0) 1 else 0
                    )
                    aliasArgs[if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() > 1) 1 else 0] = alias
                    // Besides the alias outcome, this branch also requires that no token is
                    // stored.
                    if ((if (!(CallDispatcher.dispatch(null, aliasCheck, aliasArgs) as Boolean))
                            StringDecoder.decodeDigit(byteArrayOf(-42), 1008744340, 462866774, false).toInt() <= 0
                        else
                            StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() <= 1)
                        && credentialStore.credentialToken == null
                    ) {
                        // Reaching this point returns true only when decodeNumeral exceeds 1;
                        // otherwise the fixed false is returned.
                        if (StringDecoder.decodeNumeral(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt() > 1) {
                            return true
                        }
                        return result
                    }
                }
            }
            // Reached when a type is set or a label or alias check fails; here the answer depends
            // only on decodeDigit, false when it is at most 0 and true otherwise.
            if (StringDecoder.decodeDigit(byteArrayOf(-42), 1008744340, 462866774, false).toInt() <= 0) {
                return result
            }
            return true
        }
}
