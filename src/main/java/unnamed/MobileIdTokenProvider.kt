/*
 * Issues short-lived auth tokens by chaining three injected suspend functions: a wallet token
 * fetch, an auth token issue that consumes that wallet token, and a device check that decides
 * whether a purpose status is reported. One Mutex per provider makes whole issue flows run one at
 * a time, so concurrent callers wait their turn. Each step's duration is measured with the
 * monotonic elapsed-realtime clock and logged.
 */
package unnamed

import android.os.SystemClock
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MobileIdTokenProvider(
    val walletTokenFetcher: suspend (WalletPurpose) -> Result<String>,
    val authTokenIssuer: suspend (String, GovernmentMobileIdServerPurpose) -> Result<AuthToken>,
    val isSafeWalletSupportedDevice: suspend () -> Boolean,
) {
    /**
     * Held across the whole fetch, issue and report sequence; an early return from the lock block
     * still releases it.
     */
    val authTokenMutex = Mutex()

    // Issues an ephemeral auth token under the auth token mutex: fetches the wallet token, issues
    // the auth token for it and, on devices without safe wallet support, reports the purpose status.
    suspend fun issueEphemeralAuthToken(
        walletPurpose: WalletPurpose,
        authPurpose: GovernmentMobileIdServerPurpose,
        bankCode: String?,
    ): Result<EphemeralAuthToken> {
        logIssueEvent(
            STLbgcz.STLbgdo(-657163654, 736544127, byteArrayOf(), false),
            walletPurpose,
            authPurpose,
            bankCode,
        )
        // Taken before locking, so the first log below reports how long this caller waited for the
        // mutex.
        val lockRequestedAt = SystemClock.elapsedRealtime()
        return authTokenMutex.withLock {
            ObfuscatedLogger.AuthLoggerInstance.infoFormatted(
                "MID_FLOW [MobileIdToken] call=authTokenMutex.withLock elapsedMs=${SystemClock.elapsedRealtime() - lockRequestedAt}, walletPurpose=${walletPurpose.name}, authPurpose=${authPurpose.name}"
            )
            val walletTokenStartedAt = SystemClock.elapsedRealtime()
            val walletTokenResult = walletTokenFetcher(walletPurpose)
            ObfuscatedLogger.AuthLoggerInstance.infoFormatted(
                "MID_FLOW [MobileIdToken] call=getWalletToken(${walletPurpose.name}) elapsedMs=${SystemClock.elapsedRealtime() - walletTokenStartedAt}"
            )
            // A failed wallet fetch ends the flow with that same failure, and the issuer is never
            // called.
            val walletToken = walletTokenResult.getOrElse { return@withLock Result.failure(it) }
            val authTokenStartedAt = SystemClock.elapsedRealtime()
            val authTokenResult = authTokenIssuer(walletToken, authPurpose)
            ObfuscatedLogger.AuthLoggerInstance.infoFormatted(
                "MID_FLOW [MobileIdToken] call=issueAuthToken(${authPurpose.name}) elapsedMs=${SystemClock.elapsedRealtime() - authTokenStartedAt}"
            )
            // The transform runs only on success, so an issuer failure passes through unchanged;
            // an exception thrown inside the transform is not wrapped but propagates out of the
            // call.
            authTokenResult.map { authToken ->
                if (!isSafeWalletSupportedDevice()) {
                    reportPurposeStatus(
                        walletPurpose,
                        authPurpose,
                        walletToken,
                        authToken.authTokenHandle,
                        authToken.transactionId,
                        authToken.walletId,
                        bankCode,
                    )
                }
                // Returns the wallet token together with the auth token that was issued for it.
                EphemeralAuthToken(
                    walletToken = walletToken,
                    authToken = authToken,
                )
            }
        }
    }

}
