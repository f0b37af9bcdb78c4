/*
 * Wraps wallet library calls in Kotlin Result values. Each suspend method runs its wallet work on
 * Dispatchers.IO inside runCatching, logs any failure and returns it as a failed Result rather
 * than throwing. Signing and query methods get the WalletApi from the injected walletApiProvider
 * and fail with INITIALIZED_ERROR when it yields null, while initialize uses
 * WalletApi.getInstance(context) directly. signNonce takes one of three paths: a provider-backed
 * path when walletApiFcBackgroundContext holds a value, a background path that reuses one instance
 * and adds CA version data, and a foreground path that builds a fresh instance per call.
 * getWalletInformation retries once after ensureWalletHandleContext when the error message matches
 * the WalletHandle check, and maps failures through toWalletException.
 */
package unnamed

import android.content.Context

import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.exception.WalletException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * OmniOne Wallet API를 사용하기 위한 클라이언트
 */
internal class WalletApiClient2(
    private val context: Context,
    /** WalletHandle용 WalletApi 조회 */
    private val walletApiProvider: () -> WalletApi?,
    /** WalletHandle용 WalletApi 생성 */
    private val createFreshWalletApi: () -> WalletApi,
    /** WalletHandle 인식 실패 시 복구 콜백 (walletId) -> 복구된 상태 */
    private val ensureWalletHandleContext: suspend (String?) -> String?,
    private val loadCaAppId: suspend () -> String,
    private val toWalletException: (Throwable) -> WalletException2
) {

    /**
     * 초기화를 실행합니다.
     * @return 초기화 성공 여부
     */
    suspend fun initialize(): Result<Unit> {
        // runCatching catches every Throwable thrown inside withContext, so any error from
        // getInstance or initialize, including cancellation, comes back as Result.failure and is
        // logged.
        return runCatching {
            withContext(Dispatchers.IO) {
                val walletApi = WalletApi.getInstance(context)
                walletApi.initialize()
            }
        }.onFailure { error ->
            Logger.instance.error(
                STLbgcz.STLbgdx(1119475292, 1804720568, 300242066, -710530625, byteArrayOf(), false),
                error
            )
        }
    }

    /**
     * 데이터를 서명합니다.
     * @param data 서명할 데이터
     * @return 서명 결과
     */
    suspend fun sign(data: String): Result<String> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // A null from the provider becomes INITIALIZED_ERROR, which runCatching turns into
                // Result.failure. No fresh instance is created on this path.
                val walletApi = getWalletApiFromProvider()
                    ?: throw INITIALIZED_ERROR

                // The signature string from the wallet is returned unchanged as the success value.
                walletApi.sign(data)
            }
        }.onFailure { error ->
            Logger.instance.error("sign failed. dataLength=${data.length}", error)
        }
    }

    /**
     * Face 키 등록 여부를 조회합니다.
     * @return Face 키 등록 여부
     */
    suspend fun hasRegisteredFaceKey(): Result<Boolean> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val walletApi = getWalletApiFromProvider()
                    ?: throw INITIALIZED_ERROR

                // The library's Boolean is wrapped in Result.success. Any exception, including a
                // null provider result, yields a failure instead of false.
                walletApi.hasRegisteredFaceKey()
            }
        }.onFailure { error ->
            Logger.instance.error(STLbgcz.STLbgdn(-1481827208, byteArrayOf(), 1043671308, false), error)
        }
    }

    /**
     * Nonce에 서명합니다.
     * @param nonce 서명할 nonce
     * @return 서명 결과
     */
    suspend fun signNonce(nonce: String): Result<SignedNonceData> {
        return runCatching {
            // The nonce itself is logged at debug level, while the error log below records only
            // its length.
            Logger.instance.debug(
                STLbgcz.STLbgdq(1302069762, byteArrayOf(), -968428579, -1314242487, false),
                mapOf(STLbgcz.STLbgdw(305126445, 1231904965, -1542186330, byteArrayOf(), -366079084, false) to nonce)
            )
            withContext(Dispatchers.IO) {
                // A non-null value here takes precedence over the lifecycle check below. The
                // provider is queried separately before signing and before reading the public key,
                // and the returned SignedNonceData is built without caCoreVersion or caAppVersion.
                val fcBackgroundContext = walletApiFcBackgroundContext.get()
                if (fcBackgroundContext != null) {
                    val walletApi1 = getWalletApiFromProvider()
                        ?: throw INITIALIZED_ERROR
                    val signedNonce = walletApi1.signNonce(nonce)
                    val walletApi2 = getWalletApiFromProvider()
                        ?: throw INITIALIZED_ERROR
                    val publicKey = walletApi2.getPublicKey()
                    return@withContext SignedNonceData(
                        signedNonce = signedNonce,
                        publicKey = publicKey
                    )
                }

                val currentWalletHandle = CACrypter.getWalletHandle()
                // activeContext is true when the handle string is non-empty. It is only written to
                // the debug log and does not steer the branch, which depends solely on
                // isBackground.
                val activeContext = currentWalletHandle.isNotEmpty()
                val isBackground = AppLifecycleManager.instance.isInBackground
                Logger.instance.debug(
                    "SiVSSDK_UnNamed_Android_AllClass_Engine_L10",
                    mapOf(
                        "isBackground" to isBackground,
                        "hasWalletHandle" to activeContext
                    )
                )
                if (isBackground) {
                    // 백그라운드: WalletAPI 1회 조회 후 signNonce()+getPublicKey() 모두 재사용
                    val sharedWalletApi = withContext(Dispatchers.Main) {
                        // The provider lookup runs on Dispatchers.Main, and the remaining wallet
                        // calls then run back on the IO dispatcher with this one instance.
                        getWalletApiFromProvider()
                    } ?: throw INITIALIZED_ERROR

                    // 버전 정보 조회
                    val cid = sharedWalletApi.getCurrentCaInfo()
                    // caAppId comes from the loadCaAppId callback. Both versions are then read
                    // through the same getCurrentCaVersion call, keyed once by cid and once by
                    // caAppId.
                    val caAppId = loadCaAppId()
                    val caCoreVersion = sharedWalletApi.getCurrentCaVersion(cid)
                    val caAppVersion = sharedWalletApi.getCurrentCaVersion(caAppId)

                    // Versions are fetched before signing, so a failed version lookup aborts
                    // before any nonce is signed.
                    val signedNonce = sharedWalletApi.signNonce(nonce)
                    val publicKey = sharedWalletApi.getPublicKey()
                    SignedNonceData(
                        signedNonce = signedNonce,
                        publicKey = publicKey,
                        caCoreVersion = caCoreVersion,
                        caAppVersion = caAppVersion
                    )
                } else {
                    // 포그라운드: 매번 fresh WalletAPI 생성 (signNonce + getPublicKey 모두)
                    val signedNonce = withContext(Dispatchers.Main) {
                        // Each call constructs a new WalletApi on the Main dispatcher, so the
                        // signature and the public key come from two distinct instances. No CA
                        // version data is collected in this branch.
                        createFreshWalletApi().signNonce(nonce)
                    }
                    val publicKey = withContext(Dispatchers.Main) {
                        createFreshWalletApi().getPublicKey()
                    }
                    SignedNonceData(
                        signedNonce = signedNonce,
                        publicKey = publicKey
                    )
                }
            }
        }.onFailure { error ->
            Logger.instance.error("signNonce failed. nonceLength=${nonce.length}", error)
        }
    }

    /**
     * 고정된 기본 상태 값을 반환합니다.
     */
    fun getWalletStatus(): Result<WalletStatus> {
        // Returns a constant with no wallet call and never fails. The five arguments are fixed
        // whatever the wallet's state.
        return Result.success(WalletStatus(0, true, false, false, null))
    }

    /**
     * Wallet 정보를 조회합니다.
     * @param walletId Wallet ID
     * @return Wallet 정보
     */
    suspend fun getWalletInformation(walletId: String): Result<WalletInformationData2> {
        // Unlike the other methods, a failure here is replaced by toWalletException(error), so
        // callers receive a WalletException2 rather than the raw throwable. The log includes the
        // error code when the throwable is a library WalletException, and null otherwise.
        return runCatching {
            Logger.instance.debug(
                STLbgcz.STLbgdv(827918247, -591740632, byteArrayOf(), -685268909, -1505073667, false),
                mapOf(STLbgcz.STLbgdu(-93950291, byteArrayOf(), 1554332357, 1468449192, 1616241893, false) to walletId)
            )
            withContext(Dispatchers.IO) {
                val walletApi = getWalletApiFromProvider()
                    ?: throw INITIALIZED_ERROR
                // WalletHandle 관련 예외만 1회 복구 후 원래 WalletApi로 재시도한다.
                val walletInformation = try {
                    walletApi.getWalletInformation(walletId)
                } catch (e: Exception) {
                    // Other exceptions are rethrown unchanged. For handle errors,
                    // ensureWalletHandleContext runs with walletId and its returned string is
                    // ignored, then the same walletApi instance is queried again. A second failure
                    // is not caught and goes to onFailure.
                    if (!isWalletHandleError(e)) throw e
                    ensureWalletHandleContext(walletId)
                    walletApi.getWalletInformation(walletId)
                }
                // Only didState is copied from the library result.
                WalletInformationData2(didState = walletInformation.didState)
            }
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { error ->
                ObfuscatedLogger.INSTANCE.errorWithThrowable(
                    STLbgcz.STLbgdv(1778682072, -1373478344, byteArrayOf(), 884479619, 634337812, false),
                    "getWalletInformation failed. code=${getErrorCode(error)}, message=${error.message}",
                    error
                )
                Result.failure(toWalletException(error))
            }
        )
    }

    /**
     * 예외 메시지가 WalletHandle 관련 문구를 모두 포함하는지 확인한다.
     */
    private fun isWalletHandleError(error: Throwable): Boolean {
        // A null message falls back to a constant string before matching. Both substrings must
        // appear, ignoring case, for the result to be true.
        val message = error.message
            ?: STLbgcz.STLbgdr(782152839, 1772747591, byteArrayOf(), 520273081, false)
        return message.contains(
            STLbgcz.STLbgdt(byteArrayOf(), -856931521, 1642633718, 1379217904, 1391228775, false),
            ignoreCase = true
        ) && message.contains(
            STLbgcz.STLbgdx(-309806080, -171102841, -548383854, 263328967, byteArrayOf(), false),
            ignoreCase = true
        )
    }

    private fun getErrorCode(error: Throwable): Int? {
        // Null for any throwable that is not a library WalletException.
        return (error as? WalletException)?.errorCode
    }

    private fun getWalletApiFromProvider(): WalletApi? {
        // The provider is invoked on every call, so each lookup reflects whatever it returns at
        // that moment. Nothing is cached here.
        return walletApiProvider()
    }

}
