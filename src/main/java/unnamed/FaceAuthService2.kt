/*
 * Wraps three face-authentication steps as suspend calls that return Result instead of throwing:
 * building or issuing a face-register token request, exchanging issue-token data for an access
 * token through an injected function, and fetching a temporary access token through the shared
 * AuthService. Each call records an analytics event, runs its main work on Dispatchers.IO, and
 * logs any failure through AppLogger. Only the register-token path also invokes the onFailure
 * callback. Exceptions, including the failed require check, are caught by runCatching and handed
 * back as Result.failure.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceAuthService2(
    private val walletProvider: () -> WalletApi,
    private val localDataSource: LocalDataSource,
    private val stateHolder: AuthService,
    private val issueTokenFunction: suspend (String) -> String,
    private val authTokenFunction: suspend (String) -> String,
    private val onFailure: () -> Unit
) {
    /**
     * Calls the provider on every use, so each temp-token request gets whatever WalletApi the
     * provider returns at that moment.
     */
    private fun getWalletApi(): WalletApi = walletProvider()

    suspend fun requestIssueFaceRegisterToken(
        transactionId: String?,
        txInfo: String?,
        subjectDid: String?,
        clientToken: String?,
        isNewAuthSdkEnabled: Boolean
    ): Result<String> = runCatching {
        // A null subjectDid falls back to the STLbgdv value. A non-null one is trimmed, so "  abc
        // " becomes "abc", while "   " becomes blank and fails the check below.
        val resolvedSubjectDid = subjectDid?.trim()
            ?: STLbgcz.STLbgdv(1892098054, -269108676, byteArrayOf(), 1975263060, 447488002, false)

        // A blank DID throws IllegalArgumentException inside runCatching, so the caller gets
        // Result.failure and the onFailure callback runs.
        require(resolvedSubjectDid.isNotBlank()) {
            STLbgcz.STLbgdp(byteArrayOf(), 661413482, -1213115068, 347831642, false)
        }

        // Only the lengths of the client token and the service DID are tracked, never their
        // contents. A null clientToken is measured using the fallback value's length.
        AnalyticsTracker.track(
            eventName = STLbgcz.STLbgdt(byteArrayOf(), -1847064036, 1405668198, -138157334, -1514552740, false),
            params = mapOf(
                STLbgcz.STLbgdt(byteArrayOf(), 1187202129, 499717364, -1154959654, 2035555469, false) to
                    (clientToken
                        ?: STLbgcz.STLbgdv(1892098054, -269108676, byteArrayOf(), 1975263060, 447488002, false)).length,
                STLbgcz.STLbgdp(byteArrayOf(), -510354059, -952390748, -1744317539, false) to
                    ServiceUrlResolver.getCertifiedApplicationServiceDid().length,
                STLbgcz.STLbgdp(byteArrayOf(), 1289287014, -582887256, -952451477, false) to isNewAuthSdkEnabled
            )
        )

        withContext(Dispatchers.IO) {
            val params = UserUsefulParams(
                locale = Utils.getCurrentLanguageTag(),
                txSeq = clientToken,
                subjectDid = resolvedSubjectDid,
                scopeTxInfo = txInfo
            )

            val faceRqParam = FaceTokenRqParam(
                transactionId = transactionId,
                userUsefulParams = params
            )

            // With the new SDK flag set, the request JSON is returned without being sent, so the
            // caller receives the payload itself. Otherwise issueTokenFunction sends it and its
            // result becomes the success value.
            if (isNewAuthSdkEnabled) {
                faceRqParam.toJson()
            } else {
                issueTokenFunction(faceRqParam.toJson())
            }
        }
    }.onFailure { e ->
        onFailure(); AppLogger.e(
            STLbgcz.STLbgdt(byteArrayOf(), 841190372, -1951188841, -396944123, -321426849, false),
            STLbgcz.STLbgdn(-1191616285, byteArrayOf(), -1612997068, false),
            e
        )
    }

    suspend fun requestAuthenticateFaceAccessToken(
        postUserDid: String?,
        issueTokenData: String?
    ): Result<String> = runCatching {
        AnalyticsTracker.track(
            eventName = STLbgcz.STLbgdw(206020958, 28077575, -731237948, byteArrayOf(), 426868271, false),
            params = mapOf(
                STLbgcz.STLbgdw(-1429346745, 86070336, 34158640, byteArrayOf(), 1079546344, false) to
                    STLbgcz.STLbgdu(-1947738860, byteArrayOf(), -1128445681, 1341519168, 2003667077, false)
            )
        )

        withContext(Dispatchers.IO) {
            // A null issueTokenData becomes an empty string before it is passed on. Unlike the
            // register path, a failure here is only logged and does not call onFailure.
            authTokenFunction(issueTokenData.orEmpty())
        }
    }.onFailure { e ->
        AppLogger.e(
            STLbgcz.STLbgdt(byteArrayOf(), 841190372, -1951188841, -396944123, -321426849, false),
            STLbgcz.STLbgdw(-1320858210, 32250532, 1259909615, byteArrayOf(), 1926941901, false),
            e
        )
    }

    suspend fun getFaceAccessTempToken(
        accessTempTokenData: String?,
        signedArg: String?
    ): Result<FaceAccessResult> = runCatching {
        AnalyticsTracker.track(
            eventName = STLbgcz.STLbgdr(-2068503681, -1734158935, byteArrayOf(), 783398705, false),
            params = mapOf(
                STLbgcz.STLbgdw(-1429346745, 86070336, 34158640, byteArrayOf(), 1079546344, false) to
                    STLbgcz.STLbgdu(-1947738860, byteArrayOf(), -1128445681, 1341519168, 2003667077, false)
            )
        )

        withContext(Dispatchers.IO) {
            // Delegates to stateHolder with a freshly provided WalletApi, and its FaceAccessResult
            // becomes the success value. Failures are logged only and do not call onFailure.
            stateHolder.getFaceAccessTempToken(getWalletApi(), accessTempTokenData, signedArg)
        }
    }.onFailure { e ->
        AppLogger.e(
            STLbgcz.STLbgdt(byteArrayOf(), 841190372, -1951188841, -396944123, -321426849, false),
            STLbgcz.STLbgdn(884181693, byteArrayOf(), -1167178403, false),
            e
        )
    }
}
