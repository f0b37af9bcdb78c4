/*
 * Writes an issue token's parts through three injected suspend steps, after checking isTokenKept
 * for the wallet purpose. When that check fails, it logs an event carrying the wallet issue key
 * and the store policy name, then returns without writing anything. Otherwise it logs, derives a
 * wallet key and an auth key, looks up the wallet id, and runs the three steps in a fixed order.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Pair
import kotlin.Result

/**
 * Each injected step takes a key and a value and reports its outcome as a Result.
 */
class IssueTokenSynchronizer(
    val storeIssueWalletTokenHandle: suspend (String, String) -> Result<Unit>,
    val authStep: suspend (String, String) -> Result<Unit>,
    val completionStep: suspend (String, String) -> Result<Unit>,
) {
    suspend fun syncIssueToken(
        purpose: WalletPurpose,
        serverPurpose: GovernmentMobileIdServerPurpose,
        walletTokenHandle: String,
        hAuthToken: String,
        walletNonce: String,
        serverName: String,
        source: String,
    ) {
        // isTokenKept being false is the only path that skips the writes.
        if (!isTokenKept(purpose)) {
            // The parameter map is built through the indirect call table from a single array of pairs
            ObfuscatedLogger.logEvent(
                StringDecoder.decodeStringC(606355704, byteArrayOf(), 1596836689, false),
                StringDecoder.decodeStringE(byteArrayOf(), -170863449, -1267400784, 1926609507, -1494775066, false),
                ConstantTable.invokeByCode(null, ConstantTable.mapCode, arrayOf<Any?>(arrayOf(
                    ConstantTable.invokeByCode(
                        null,
                        ConstantTable.pairCode,
                        arrayOf<Any?>(
                            StringDecoder.decodeStringQ(1585335611, byteArrayOf(), -1166010502, 760825644, false),
                            walletIssueKeyFor(purpose),
                        ),
                    ) as Pair<*, *>,
                    ConstantTable.invokeByCode(null, ConstantTable.pairCode, arrayOf<Any?>()) as Pair<*, *>,
                    ConstantTable.invokeByCode(null, ConstantTable.pairCode, arrayOf<Any?>(
                        StringDecoder.decodeStringQ(1534785427, byteArrayOf(), 1814966502, -339274389, false),
                        getTokenStorePolicy(purpose).name,
                    )) as Pair<*, *>,
                    ConstantTable.invokeByCode(null, ConstantTable.pairCode, arrayOf<Any?>()) as Pair<*, *>))) as Map<*, *>)
            // None of the three steps run on this path.
            return
        }

        logIssueEvent(
            StringDecoder.decodeStringQ(1619723957, byteArrayOf(), 974412267, -96100, false),
            purpose,
            serverPurpose,
            source,
        )

        val walletIssueTokenKey = walletIssueKeyFor(purpose)
        val authIssueTokenKey = authIssueKeyFor(serverPurpose)
        val currentWalletPrimaryId = fetchWalletId(walletTokenHandle, serverName)

        // getOrThrow stops at the first failed step, so later steps are skipped. Steps that
        // already succeeded are not undone.
        storeIssueWalletTokenHandle(walletIssueTokenKey, walletTokenHandle).getOrThrow()
        authStep(authIssueTokenKey, hAuthToken).getOrThrow()
        // Both this step and authStep use the auth issue key: authStep passes the token, and this
        // step passes the nonce.
        completionStep(authIssueTokenKey, walletNonce).getOrThrow()

        // The handle and the auth token are logged by their lengths only.
        ObfuscatedLogger.info(
            StringDecoder.decodeStringC(606355704, byteArrayOf(), 1596836689, false),
            "[TOKEN SET] issue token synced. source=$source, walletIssueKey=$walletIssueTokenKey, authIssueKey=$authIssueTokenKey, walletId=$currentWalletPrimaryId, walletTokenHandleLength=${walletTokenHandle.length}, hAuthTokenLength=${hAuthToken.length}$walletNonce",
        )
    }
}
