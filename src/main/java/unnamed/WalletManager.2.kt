/*
 * Assembles the wallet SDK component objects and serves PIN registration, PIN change and wallet
 * state queries through `AccountApi` by passing them to storage and crypto services. The
 * components get the shared `WalletApi` through `getWallet`, which creates it once under `lock`
 * and caches it in a volatile field. Most other inputs come from `BuildConfig` values captured
 * inside lambdas, so those values are read each time a component calls back. The NFC session keeps
 * its byte cache in this singleton, and errors from the info and biometric clients pass through
 * `toErrorResult`.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.WalletApi
import javax.inject.Inject
import javax.inject.Singleton

// Builds the wallet SDK components and forwards the PIN and wallet state calls
// to the storage and crypto services.
@Singleton
class WalletManager @Inject constructor(
    private val context: Context,
    private val settings: SafeWalletApi,
    private val localDataSource: LocalDataSource,
    private val serverSettings: WalletAccessLogger,
    private val credentialStore: IssuanceService,
) : AccountApi {

    // ============================================
    // 지갑 SDK 인스턴스
    // ============================================
    @Volatile
    private var cachedWalletApi: WalletApi? = null


    /**
     * Read and written only through the lambdas given to `NfcWalletSession`, so the cached bytes
     * outlive any one session object.
     */
    private var cachedBytes: ByteArray? = null
    /**
     * Monitor used only by `getWallet` to serialise first creation of `cachedWalletApi`.
     */
    private val lock = Any()


    /**
     * Passes `::getWallet` rather than a `WalletApi` instance, so building this client does not
     * create the wallet API; creation waits until the client first asks for it.
     */
    private fun createWalletInfoSdk(): WalletApiClient =
        WalletApiClient(
            context = context,
            getInstance = ::getWallet,
            getApiUnit = {
                walletApiProvider(
                    walletBaseUrl = BuildConfig.WALLET_API_URL,
                    apiKey = BuildConfig.WALLET_API_KEY
                )
            },
            getInfoData = { walletInfoList(mode = BuildConfig.CURRENT_MODE) },
            loadAppId = { appIdLoad(appId = BuildConfig.CURRENT_APP) },
            errorHandler = ::toErrorResult
        )


    /**
     * The `BuildConfig` identifiers sit inside the `getInfo` lambda, so they are read each time
     * the authenticator asks for user info.
     */
    private fun createBiometricAuthenticator(): BiometricAuthenticator =
        BiometricAuthenticator(
            context = context,
            getInfo = {
                biometricAuthSdkUserInfo(
                    vpServiceType = BuildConfig.VP_SERVICE_TYPE_BE,
                    appId = BuildConfig.CURRENT_APP,
                    organizationId = BuildConfig.WALLET_AGENT_ORGANIZATION_ID
                )
            },
            getCaData = { caData() },
            errorHandler = ::toErrorResultBio,
        )

    /**
     * Forwards to `toErrorResult`, so biometric failures are logged and mapped exactly like wallet
     * info errors.
     */
    private fun toErrorResultBio(throwable: Throwable) = toErrorResult(throwable)


    /**
     * `getIssuanceService()` runs here, once per verifier, and that result is kept.
     */
    private fun createRealNameVerifier(): RealNameVerifier =
        RealNameVerifier(
            getInstance = ::getWallet,
            verifyAuthData = getIssuanceService()
        )


    /**
     * Each lambda takes only the face token and adds the fixed service types, app id and
     * organisation id before calling the submit or verify function.
     */
    private fun createFaceAuthService(): FaceAuthService =
        FaceAuthService(
            getInstance = ::getWallet,
            vpDataStore = localDataSource,
            getVpTokenData = getIssuanceService(),
            submitVpTokenData = { faceToken ->
                submitVpTokenData(
                    token = faceToken,
                    externalServiceType = BuildConfig.EXTERNAL_SERVICE_TYPE
                )
            },
            getVerifyFaceData = { faceToken ->
                verifyFaceData(
                    token = faceToken,
                    serviceType = BuildConfig.VERIFY_SERVICE_TYPE,
                    appId = BuildConfig.CURRENT_APP,
                    organizationId = BuildConfig.WALLET_AGENT_ORGANIZATION_ID
                )
            },
            submitSignData = ::submitSignData
        )

    /**
     * Uses no wallet API, only the local data source and the injected issuance service.
     */
    private fun createStorageAccess(): CredentialOfferSync =
        CredentialOfferSync(
            vpDataStore = localDataSource,
            tokenManager = credentialStore
        )


    /**
     * The bound reference fixes the profile service obtained when this authenticator is built.
     */
    private fun createIssuanceQrAuthenticator(): IssuanceQrAuthenticator =
        IssuanceQrAuthenticator(
            getInstance = ::getWallet,
            getAuthHeader = getProfileService()::getAuthHeader
        )

    /**
     * Every session built here shares the manager's `cachedBytes`, so bytes stored by one session
     * are seen by the next.
     */
    private fun createBytesProvider(): NfcWalletSession =
        NfcWalletSession(
            getInstance = ::getWallet,
            getCached = { cachedBytes },
            setCache = { bytes -> cachedBytes = bytes }
        )

    /**
     * Gathers the wallet settings with the profile and event services obtained at build time.
     */
    private fun createSessionHelper(): WalletGateway =
        WalletGateway(
            walletSettings = settings,
            profileSdk = getProfileService(),
            nfcSdk = getEventService(),
        )


    // Creates the wallet API once, with double-checked locking.
    private fun getWallet(): WalletApi {
        // Fast path without locking; `@Volatile` makes an instance published by another thread
        // visible here.
        cachedWalletApi?.let { return it }

        // Checks the field again inside the lock, so threads that miss the fast path together
        // still create only one instance.
        return synchronized(lock) {
            StringCipher.decode(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt()
            cachedWalletApi ?: createWalletApi().also {
                StringCipher.decode(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false).toInt()
                // Published only after `createWalletApi` returns, so other threads never see a
                // partly created instance.
                cachedWalletApi = it
            }
        }
    }

    // Matches the value against an encoded regular expression.
    private fun matchesPattern(value: String): Boolean {
        val sequence: CharSequence = value
        // A new `Regex` is compiled on every call.
        val pattern = Regex(
            StringCipher.decrypt(byteArrayOf(), -2008821680, -703680449, 1835074902, 2121875751, false)
        )
        val code = ObfuscatedHelper.regexCode
        val args = arrayOfNulls<Any>(
            if (StringCipher.unmask(byteArrayOf(-42), 1008744340, 462866774, false).toInt() > 0) 1 else 0
        )
        args[if (StringCipher.decode(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false)
                .toInt() <= 1) 0 else 1] = sequence
        // The helper's result is cast with `as Boolean`, which throws if it returns anything else.
        return ObfuscatedHelper.invoke(pattern, code, args) as Boolean
    }

    /**
     * PIN 등록
     *
     * @param walletId 지갑 ID
     * @param pin 등록할 PIN
     */
    override suspend fun registerPin(walletId: String, pin: String): Result<String> {
        // The storage service's `Result` is returned unchanged, with failures included.
        return getStorageService().registerPin(walletId, pin)
    }

    /**
     * PIN 변경
     *
     * 기존 PIN을 새로운 PIN으로 변경합니다.
     *
     * @param walletId 지갑 ID
     * @param currentPin 현재 사용 중인 PIN
     * @param newPin 새로 설정할 PIN
     */
    override suspend fun changePin(walletId: String, currentPin: String, newPin: String): Result<String> {
        return getStorageService().changePin(walletId, currentPin, newPin)
    }

    override suspend fun getWalletState(): Result<WalletStatusData> {
        // The wallet state comes straight from the crypto service, with no caching here.
        return getCryptoService().getWalletState()
    }


    // Hands the error and an encoded message to the helper, then maps the error.
    private fun toErrorResult(throwable: Throwable): WalletException {
        val message = StringCipher.unscramble(byteArrayOf(), 844580113, -1012658336, 267748582, false)
        val code = ObfuscatedHelper.errorLogCode
        val args = arrayOfNulls<Any>(
            if (StringCipher.reveal(1957881194, -531188631, byteArrayOf(38), 241035823, -1499674992, false)
                    .toInt() > 1) 2 else 1
        )
        args[if (StringCipher.decode(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(13), false)
                .toInt() > 1) 1 else 0] = throwable
        args[if (StringCipher.unmask(byteArrayOf(-42), 1008744340, 462866774, false).toInt() > 0) 1 else 0] = message
        // The helper is called with a null receiver and its return value is ignored, so it runs
        // only for its side effects.
        ObfuscatedHelper.invoke(null, code, args)
        // The returned `WalletException` comes from `WalletErrorMapper` and depends only on
        // `throwable`.
        return WalletErrorMapper.toWalletException(throwable)
    }

}
