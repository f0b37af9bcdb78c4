/*
 * Gets an auth token in two steps under one mutex: it fetches a wallet token for the wallet
 * purpose, then exchanges it for an auth token for the server purpose. Both steps are injected
 * suspend functions, so this class only orders them, times them and logs the elapsed milliseconds.
 * On success the tokens go to the issue slots of WalletTokenStore for ISSUE_VC and to the regular
 * slots otherwise, and the current wallet purpose is recorded. A wallet token failure is returned
 * without calling the issuer.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthTokenManager(
    private val walletTokenFetcher: suspend (WalletPurpose) -> Result<String>,
    private val authTokenIssuer: suspend (String, GovernmentMobileIdServerPurpose) -> Result<AuthToken>,
    private val isSafeWalletSupportedDevice: suspend () -> Boolean,
) {
    // 인증 토큰 발급을 직렬화하는 락.
    private val authTokenMutex = Mutex()

    suspend fun getAuthToken(
        walletPurpose: WalletPurpose,
        authPurpose: GovernmentMobileIdServerPurpose
    ): Result<AuthToken> {
        reportFlow(STLbgcz.STLbgdn(-1945961666, byteArrayOf(), -285639064, false), walletPurpose, authPurpose)
        // Taken before the lock is acquired, so the first log line reports how long this call
        // waited for the lock.
        val t0 = android.os.SystemClock.elapsedRealtime()
        // Concurrent callers run one at a time, so one call's store writes cannot interleave with
        // another's.
        return authTokenMutex.withLock {
            val t1 = android.os.SystemClock.elapsedRealtime()
            AppLog.shared.flow("MID_FLOW [MobileIdToken] flow=getAuthToken call=authTokenMutex.withLock elapsedMs=${t1 - t0}, " +
                "walletPurpose=${walletPurpose.name}, authPurpose=${authPurpose.name}")
            refreshWalletPurpose(walletPurpose)
            // Get walletToken for the given wallet purpose
            val tA = android.os.SystemClock.elapsedRealtime()
            val walletTokenResult = walletTokenFetcher(walletPurpose)
            val walletToken = walletTokenResult.getOrNull()
            val walletError = walletTokenResult.exceptionOrNull()
            AppLog.shared.flow("MID_FLOW [MobileIdToken] flow=getAuthToken call=getWalletToken(${walletPurpose.name}) elapsedMs=" +
                (android.os.SystemClock.elapsedRealtime() - tA))
            
            // This returns from the withLock lambda only, which releases the lock; its value
            // becomes the function's result.
            if (walletError != null) {
                return@withLock Result.failure(walletError)
            }
            
            // Issue auth token for the auth purpose
            val tB = android.os.SystemClock.elapsedRealtime()
            // Execution reaches here only when the fetch succeeded, so getOrNull returned the
            // token.
            val authResult = authTokenIssuer(walletToken!!, authPurpose)
            AppLog.shared.flow("MID_FLOW [MobileIdToken] flow=getAuthToken call=issueAuthToken(${authPurpose.name}) elapsedMs=" +
                (android.os.SystemClock.elapsedRealtime() - tB))
            
            val authToken = authResult.getOrNull()
            // If issuance failed, the store is left unchanged and the failure is still returned
            // below.
            if (authToken != null) {
                WalletTokenStore.shared.setCurrentWalletPurpose(walletPurpose)
                if (walletPurpose == WalletPurpose.ISSUE_VC) {
                    WalletTokenStore.shared.setIssueAuthToken(authToken)
                    WalletTokenStore.shared.setIssueWalletToken(walletToken)
                } else {
                    WalletTokenStore.shared.setAuthToken(authToken)
                    WalletTokenStore.shared.setWalletToken(walletToken)
                }
                // 지원 기기가 아니면 발급된 토큰 정보로 상태를 보고한다.
                if (!isSafeWalletSupportedDevice()) {
                    reportPurposeStatus(
                        walletPurpose,
                        authPurpose,
                        walletToken,
                        authToken.authTokenHandle,
                        authToken.transactionId,
                        authToken.walletId,
                        STLbgcz.STLbgdw(-86699675, 1448247157, -733094186, byteArrayOf(), 2036736398, false),
                    )
                }
            }
            // 토큰 값은 로그에 남기지 않는다.
            AppLog.shared.debugFormatted("#### walletTokenHandle :::: ${if (walletToken.isEmpty()) walletToken else "****"}")
            // A success is logged only as masked text, while a failure's string form is logged in
            // full.
            AppLog.shared.debugFormatted("#### authTokenResult :::: ${if (authResult.isSuccess) "Success(****)" else authResult.toString()}")
            authResult
        }
    }

}
