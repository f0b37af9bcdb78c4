/*
 * Runs the device authentication handshake that ends in a nonce and access token, refreshes the
 * device session, and records session expiry or login invalidation. All session status lives in
 * one MutableStateFlow that starts at None. A refresh moves it to Refreshing and then to None or
 * RefreshFailToAppExit, while the expiry and invalidation setters can only move it out of None.
 * The handshake runs under a mutex with each network step on the injected IO dispatcher, and state
 * transitions run on Dispatchers.Main.immediate. A failed handshake step skips the later steps and
 * its error is passed through.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.common.common.di.HanaDispatcher
import com.dalridex.oqf.common.common.di.HanaDispatchers
import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DeviceSessionState
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NonceAccessToken
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.domain.repository.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class DeviceAuthRepositoryImpl @Inject constructor(
    @param:HanaApplicationScope private val scope: CoroutineScope,
    @HanaDispatcher(hanaDispatcher = HanaDispatchers.IO) private val dispatcher: CoroutineDispatcher,
    private val keyService: DeviceKeyService,
    private val sessionManager: SessionManager,
    private val accessTokenStore: SessionHolder,
    private val channelRequestContext: ChannelRequestContext,
    private val authApi: AuthApi
) : AuthRepository {

    /**
     * Read through getDeviceSessionStateFlow. The Refreshing state carries the in-flight Deferred
     * so later callers can join it instead of starting their own refresh.
     */
    private val sessionState = MutableStateFlow<DeviceSessionState>(DeviceSessionState.None)
    /**
     * Held for the whole of tryNonceAccessToken so two handshakes cannot interleave their
     * channelRequestContext preparation and token stores.
     */
    private val mutex = Mutex()

    /**
     * First handshake step: sends the channel code obtained in tryNonceAccessToken, run on the IO
     * dispatcher.
     */
    private suspend fun sendAppPublicKey(publicKey: String): DomainResult<Unit, DeviceAuthExchangeError> {
        Timber.d(STLbgcz.STLbgdm(byteArrayOf(), -536087978, 1754375003, false))
        return withContext(dispatcher) {
            keyService.sendAppPublicKey(publicKey)
        }
    }

    /**
     * Second handshake step: its string result becomes the clientData sent by fetchAccessToken.
     */
    private suspend fun startAppFirstAccess(encryptedSecureToken: String): DomainResult<String, DeviceAuthExchangeError> {
        Timber.d("startAppFirstAccess >>> START")
        return withContext(dispatcher) {
            sessionManager.startAppFirstAccess(encryptedSecureToken)
        }
    }

    override fun getDeviceSessionStateFlow(): StateFlow<DeviceSessionState> = sessionState.asStateFlow()

    private suspend fun fetchAccessToken(encryptedSecureToken: String): DomainResult<NonceAccessToken, DeviceAuthExchangeError> =
        withContext(dispatcher) {
            authApi.fetchAccessToken(clientData = encryptedSecureToken)
        }

    /**
     * Resets state to None and wipes both stored values, so any expiry error raised with the old
     * values no longer matches in the setters below.
     */
    override fun clear() {
        sessionState.value = DeviceSessionState.None
        accessTokenStore.reset()
        accessTokenStore.resetAddress()
    }

    override fun clearOneAccessToken() {
        accessTokenStore.resetAddress()
    }

    /**
     * This value and getOneAccessToken's are what the expiry setters compare against an error's
     * key and key2.
     */
    override fun getLocalAccessToken(): String {
        return accessTokenStore.getPrimary().accessTokenCopy
    }

    override fun getOneAccessToken(): String {
        return accessTokenStore.getAddress()
    }

    override suspend fun refreshDeviceSessionState(): DomainResult<NonceAccessToken, DeviceAuthExchangeError> {
        // Main.immediate keeps the read of prev, the async start and the write of Refreshing on
        // one thread with no suspension between them, so two callers cannot both start a refresh.
        return withContext(Dispatchers.Main.immediate) {
            val prev = sessionState.value

            // 세션 리프레시 진행 중이면 현재 Deferred를 제거하고 이번 요청으로 대체하지 않고 공유해서 기다린다.
            if (prev is DeviceSessionState.Refreshing) {
                Timber.d(STLbgcz.STLbgdn(-559384069, byteArrayOf(), 2061412311, false))
                return@withContext prev.deferred.await()
            }

            Timber.d(STLbgcz.STLbgdu(1856738219, byteArrayOf(), -2087246114, 2090847845, 1947073743, false))
            // Runs as a child of this withContext block and is only awaited below.
            val deferred = async { authApi.refreshResult() }

            sessionState.value = DeviceSessionState.Refreshing(deferred)

            val res = deferred.await()

            // Failures are reported with their phase and network message before the state changes.
            if (res is DomainResult.Failure) {
                val error = res.error
                ErrorReporter.report(
                    STLbgcz.STLbgdx(1974384038, 1743808065, -284530952, -1581164845, byteArrayOf(), false),
                    STLbgcz.STLbgdq(-340330445, byteArrayOf(), -1472888769, 839579652, false),
                    "${error.phase} : ${error.networkError.message}"
                )
            }

            // Success returns to None so a later expiry can be recorded. Failure stores
            // RefreshFailToAppExit, which makes both expiry setters return false because they only
            // move out of None.
            sessionState.value = when (res) {
                is DomainResult.Success -> DeviceSessionState.None
                is DomainResult.Failure -> DeviceSessionState.RefreshFailToAppExit(res.error)
            }
            res
        }
    }

    override suspend fun setDeviceSessionExpired(
        expired: NetworkError.HanaSessionExpired,
        origin: SessionExpireOrigin
    ): Boolean {
        return withContext(Dispatchers.Main.immediate) {
            val currentNonce = accessTokenStore.getPrimary().accessTokenCopy
            val currentOneNonce = accessTokenStore.getAddress()

            // Drops an expiry whose values are stale. For example, if a newer handshake stored a
            // different token after the failing request was sent, the error refers to old values
            // and false is returned.
            if (currentNonce != expired.key || currentOneNonce != expired.key2) {
                Timber.w(STLbgcz.STLbgdq(-711984953, byteArrayOf(), 1919916352, 69023128, false))
                return@withContext false
            }

            // The first caller while the state is None wins. If the state is Refreshing, Expired
            // or anything else, nothing changes and false is returned.
            val changed = sessionState.compareAndSet(
                DeviceSessionState.None,
                DeviceSessionState.Expired(origin)
            )
            if (!changed) Timber.w("Ignored setDeviceSessionExpired : already state changed. (current=${sessionState.value})")
            changed
        }
    }

    override suspend fun setLoginSessionInvalidated(
        expired: NetworkError.HanaSessionExpired,
        origin: SessionExpireOrigin
    ): Boolean {
        return withContext(Dispatchers.Main.immediate) {
            val currentNonce = accessTokenStore.getPrimary().accessTokenCopy
            val currentOneNonce = accessTokenStore.getAddress()

            // Uses the same staleness check as setDeviceSessionExpired, but the winning caller
            // sets LoginInvalidated instead.
            if (currentNonce != expired.key || currentOneNonce != expired.key2) {
                Timber.w(STLbgcz.STLbgds(-1305389298, 1859297472, 1767564532, byteArrayOf(), false))
                return@withContext false
            }

            val changed = sessionState.compareAndSet(
                DeviceSessionState.None,
                DeviceSessionState.LoginInvalidated(origin)
            )
            if (!changed) Timber.w("Ignored setLoginSessionInvalidated : already changed. (current=${sessionState.value})")
            changed
        }
    }

    override suspend fun tryNonceAccessToken(forWidget: Boolean): DomainResult<NonceAccessToken, DeviceAuthExchangeError> {
        return mutex.withLock {
            Timber.d(STLbgcz.STLbgdq(662434218, byteArrayOf(), -1076921831, -1850617808, false))
            // Prepared before getChannelCode reads the code that is sent as the public key. The
            // encrypted token fetch starts at the same time in the application scope and is
            // awaited only if sending the key succeeds.
            channelRequestContext.prepare()
            val encryptedSecureTokenDeferred =
                scope.async { keyService.fetchEncryptedSecureToken() }

            // Used only to log how long getChannelCode took.
            val currentTimeMillis = System.currentTimeMillis()
            val secureTokenBase64 = channelRequestContext.getChannelCode()
            Timber.d("tryNonceAccessToken >>> get public key  : interval = ${System.currentTimeMillis() - currentTimeMillis}")

            val sendPublicKeyResult = sendAppPublicKey(secureTokenBase64)

            // Each step runs only when the previous one succeeded. Otherwise that step's error
            // becomes the final Failure.
            val startAppFirstAccessResult: DomainResult<String, DeviceAuthExchangeError> = when (sendPublicKeyResult) {
                is DomainResult.Success -> startAppFirstAccess(encryptedSecureTokenDeferred.await())
                is DomainResult.Failure -> DomainResult.Failure(sendPublicKeyResult.error)
            }

            val fetchAccessTokenResult: DomainResult<NonceAccessToken, DeviceAuthExchangeError> = when (startAppFirstAccessResult) {
                is DomainResult.Success -> fetchAccessToken(startAppFirstAccessResult.data)
                is DomainResult.Failure -> DomainResult.Failure(startAppFirstAccessResult.error)
            }

            return@withLock when (fetchAccessTokenResult) {
                is DomainResult.Success -> {
                    val payload = fetchAccessTokenResult.data
                    val entry = NonceTokenEntry(payload.nonce, payload.accessToken)
                    // The same nonce and token pair goes to either the widget slot or the app
                    // slot, never both.
                    if (forWidget) {
                        accessTokenStore.storeWidget(entry)
                    } else {
                        accessTokenStore.storeApp(entry)
                    }
                    Timber.d(STLbgcz.STLbgdr(-1429766829, -1793216176, byteArrayOf(), 1823841739, false))
                    DomainResult.Success(payload)
                }
                is DomainResult.Failure -> {
                    Timber.e(STLbgcz.STLbgdv(65620620, -58318777, byteArrayOf(), 209407045, -1527175632, false))
                    DomainResult.Failure(fetchAccessTokenResult.error)
                }
            }
        }
    }

    companion object {
        const val CODE_LIMIT = 4
    }
}
