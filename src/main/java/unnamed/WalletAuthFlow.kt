/*
 * Picks the auth token and session id for a wallet purpose, resolves a wallet id through an
 * injected step, and clears stored issue tokens through injected handlers. ISSUE_VC reads its own
 * token and session entries from AuthSessionStore, and every other purpose shares the general
 * ones. Clearing writes one decoded value through three handlers in a fixed order, logs, then
 * calls the final callback.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Result

// Resolves the current token and wallet id, builds purpose keys, and runs the issue-token clearing sequence.
class WalletAuthFlow(
    @JvmField val storeWalletTokenHandle: suspend (String, String) -> Result<Unit>,
    @JvmField val storeAuthTokenHandle: suspend (String, String) -> Result<Unit>,
    @JvmField val completeTransaction: suspend (String, String) -> Result<Unit>,
    @JvmField val resolveWalletIdStep: suspend (String) -> Result<String>,
    @JvmField val clearStoredWalletToken: suspend (WalletPurpose, GovernmentMobileIdServerPurpose, String) -> Unit,
) {

    private fun currentToken(purpose: WalletPurpose): AuthToken? =
        if (purpose == WalletPurpose.ISSUE_VC) AuthSessionStore.issueVcAuthToken() else AuthSessionStore.authToken()

    /**
     * Returns null unless the token has a non-empty handle and transaction id and the matching
     * session id is non-empty.
     */
    private fun pendingTokenFor(purpose: WalletPurpose): PendingAuth? {
        val token = currentToken(purpose)?.takeIf {
            !it.authTokenHandle.isNullOrEmpty() && !it.transactionId.isNullOrEmpty()
        } ?: return null
        val sessionId = currentSessionId(purpose)?.takeIf { it.isNotEmpty() } ?: return null
        return PendingAuth(sessionId, token)
    }

    private fun currentSessionId(purpose: WalletPurpose): String? =
        if (purpose == WalletPurpose.ISSUE_VC) AuthSessionStore.issueVcSessionId() else AuthSessionStore.sessionId()

    // Falls back to the given wallet id when resolution fails.
    private suspend fun resolveWalletId(token: String, currentWalletId: String?): String? {
        // Resolution runs only when no wallet id is known and the token is non-empty, so a
        // non-empty current id is returned unchanged.
        if (!currentWalletId.isNullOrEmpty() || token.isEmpty()) return currentWalletId
        return resolveWalletIdStep(token).getOrNull() ?: currentWalletId
    }

    /**
     * A purpose value of "x" gives the key "wallet_x".
     */
    private fun walletPurposeKey(purpose: WalletPurpose): String =
        "wallet_" + purpose.purpose

    private fun authPurposeKey(purpose: GovernmentMobileIdServerPurpose): String =
        "auth_" + purpose.purpose

    private suspend fun clearStoredIssueToken(
        purpose: WalletPurpose,
        serverPurpose: GovernmentMobileIdServerPurpose,
        userId: String,
        walletId: String? = null,
    ) {
        val walletPurpose = walletPurposeKey(purpose)
        val authPurpose = authPurposeKey(serverPurpose)
        // The same decoded value is written to all three stores and used in the log.
        val emptyToken = StringDecoder.decode(1914100620, 1202184206, 1144011775, ByteArray(0), 265753598, false)
        // Each getOrThrow aborts on failure, so if this store fails, the later stores, the log and
        // the callback never run.
        storeWalletTokenHandle(walletPurpose, emptyToken).getOrThrow()
        storeAuthTokenHandle(authPurpose, emptyToken).getOrThrow()
        completeTransaction(authPurpose, emptyToken).getOrThrow()
        // authPurpose and userId are used as log keys, and a null walletId is logged as the
        // written value.
        ObfuscatedLogger.debugJsonFormatted(
            StringDecoder.decode(606355704, ByteArray(0), 1596836689, false),
            StringDecoder.decode(340787968, -1944424722, -2079726754, ByteArray(0), false),
            mapOf(
                StringDecoder.decode(1585335611, ByteArray(0), -1166010502, 760825644, false) to walletPurpose,
                authPurpose to emptyToken,
                userId to emptyToken,
                StringDecoder.decode(ByteArray(0), -1148049213, -1653820543, 1921869984, false) to (walletId ?: emptyToken),
            ),
        )
        // Runs only after all three writes succeed, and walletId is not passed on.
        clearStoredWalletToken(purpose, serverPurpose, userId)
    }

}
