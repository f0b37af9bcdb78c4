/*
 * Builds an issue token from four injected suspend loaders, each turning a string key into a
 * Result. loadIssueToken checks isTokenKept, derives the wallet and auth keys, loads the wallet
 * token, auth token and handle, then resolves a wallet id from the wallet token. Blank values or a
 * failed lookup produce null rather than an exception. The DID helpers fix both purposes to
 * ISSUE_DID.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Result

/**
 * The loaders are constructor parameters, so callers decide where tokens, handles and wallet ids
 * come from; this class only combines their results.
 */
class TokenIssuer(
    val walletTokenLoader: suspend (String) -> Result<String>,
    val authTokenLoader: suspend (String) -> Result<String>,
    val walletHandleLoader: suspend (String) -> Result<String>,
    val authHandleLoader: suspend (String) -> Result<String>
) {

    // region 발급 로직
    suspend fun loadIssueToken(
        walletPurpose: WalletPurpose,
        issuePurpose: GovernmentMobileIdServerPurpose
    ): IssueResult? {
        traceIssue(
            STLbgcz.STLbgdr(-1059695783, -170327767, byteArrayOf(), -196076097, false),
            walletPurpose, issuePurpose
        )
        // Only an explicit false stops here, after a debug log of the derived wallet key, purpose
        // name and store policy.
        if (isTokenKept(walletPurpose) == false) {
            ObfuscatedLogger.debugJsonFormatted(
                STLbgcz.STLbgdn(606355704, byteArrayOf(), 1596836689, false),
                STLbgcz.STLbgdw(-272328750, -573464802, 914752135, byteArrayOf(), 122314036, false),
                mapOf(
                    STLbgcz.STLbgdq(1585335611, byteArrayOf(), -1166010502, 760825644, false) to walletKeyFor(walletPurpose),
                    "purpose" to walletPurpose.name,
                    STLbgcz.STLbgdq(1534785427, byteArrayOf(), 1814966502, -339274389, false) to getTokenStorePolicy(walletPurpose).name
                )
            )
            return null
        }
        val walletIssueKey = walletKeyFor(walletPurpose)
        val authIssueKey = authKeyFor(issuePurpose)
        // getOrDefault turns a failed load into the fallback value instead of throwing, so all
        // three loads run even if an earlier one failed.
        val walletIssueToken = walletTokenLoader(walletIssueKey)
            .getOrDefault(STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false))
        val authIssueToken = authTokenLoader(authIssueKey)
            .getOrDefault(STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false))
        val walletTokenHandle = walletHandleLoader(authIssueKey)
            .getOrDefault(STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false))
        // Any blank value returns null before the wallet-id lookup, so authHandleLoader is never
        // called with a blank token.
        if (walletIssueToken.isBlank() || authIssueToken.isBlank() || walletTokenHandle.isBlank()) return null
        val walletIdResult = authHandleLoader(walletIssueToken)
        val failure = walletIdResult.exceptionOrNull()
        if (failure == null) {
            // getOrThrow cannot throw here because exceptionOrNull returned null just above.
            val walletId = walletIdResult.getOrThrow()
            // Only token lengths are logged, not the token values themselves.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdn(606355704, byteArrayOf(), 1596836689, false),
                "[TOKEN SET] issue token loaded. walletIssueKey=$walletIssueKey, authIssueKey=$authIssueKey, walletId=$walletId, " +
                        "walletTokenHandleLength=${walletIssueToken.length}, hAuthTokenLength=${authIssueToken.length}"
            )
            // The AuthToken carries the purpose string, walletId, auth token and handle; its other
            // five fields all receive the same fallback value.
            return IssueResult(
                walletIssueToken, AuthToken(
                    STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                    STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                    STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                    issuePurpose.purpose.toString(),
                    STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                    walletId, authIssueToken, walletTokenHandle,
                    STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false)
                )
            )
        }
        // The wallet id could not be loaded: report why before giving up.
        val reason = if (isRecoverable(failure))
            STLbgcz.STLbgds(408922468, 1232135436, 1394774911, byteArrayOf(), false)
        else
            STLbgcz.STLbgdv(34854415, 1783270459, byteArrayOf(), 635282104, 1093257622, false)
        // When the exception has no message, its simple class name is used instead.
        val message = failure.message ?: failure.javaClass.simpleName
        // Both purposes, the chosen reason and the message go to clearStoredIssueToken; the caller
        // still gets null, as on the other failure paths.
        clearStoredIssueToken(walletPurpose, issuePurpose, reason, message)
        return null
    }

    /**
     * Nothing here catches exceptions, so any failure inside syncIssueToken reaches the caller.
     */
    suspend fun syncIssueTokenOrFail(
        walletId: String,
        authId: String,
        walletKey: String,
        authKey: String,
        DID_TOKEN: String
    ) {
        syncIssueToken(
            WalletPurpose.ISSUE_DID,
            GovernmentMobileIdServerPurpose.ISSUE_DID,
            walletId,
            authId,
            walletKey,
            authKey,
            DID_TOKEN
        )
    }

    suspend fun loadDidIssueToken(): IssueResult? =
        loadIssueToken(WalletPurpose.ISSUE_DID, GovernmentMobileIdServerPurpose.ISSUE_DID)
}
// endregion
