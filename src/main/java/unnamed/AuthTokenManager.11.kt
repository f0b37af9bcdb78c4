/*
 * Issues a linked wallet token and auth token for a UI request and returns both in a
 * TokenSetResult inside a Result. The wallet token comes first, its handle fetches wallet
 * information, and that information feeds auth token issuance. Whether handles are written to the
 * local data source depends on isTokenKept for the wallet purpose: when kept, stored-token
 * snapshots are logged before and after; otherwise one event is logged and nothing is stored.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

class AuthTokenManager(
    @JvmField val api: WalletApi3,
    @JvmField val localDataSource: LocalDataSource
) : MobileIdAuthApi {
    override suspend fun prepareTokenSet(
        setName: String,
        walletPurpose: WalletPurpose,
        authPurpose: GovernmentMobileIdServerPurpose
    ): Result<TokenSetResult> {
        // Any exception, including those from getOrThrow on storage or fetch calls, becomes a
        // failed Result; nothing written earlier is undone here.
        return runCatching {
            val walletKey = buildWalletKey(walletPurpose)
            val authKey = buildAuthKey(authPurpose)
            val shouldPersist = isTokenKept(walletPurpose)
            AppLogger.print(
                "[SET] UI action requested. setName=$setName, " +
                    "walletPurpose=${walletPurpose.name}(${walletPurpose.purpose}), " +
                    "authPurpose=${authPurpose.name}(${authPurpose.purpose})"
            )
            // Logging the snapshot before issuance records the stored state as it was before this
            // request.
            if (shouldPersist) {
                logCurrentStoredTokenSnapshot(
                    title = STLbgcz.STLbgdr(1269041110, -1032746080, byteArrayOf(), -1694300576, false),
                    setName = setName,
                    walletKey = walletKey,
                    authKey = authKey
                )
            }

            val walletHandle = issueWalletToken(walletPurpose)
            if (shouldPersist) {
                // The wallet handle is stored before the fetch, so it stays stored even if a later
                // step fails.
                localDataSource.storeWalletTokenHandle(walletHandle).getOrThrow()
            }
            val walletInfo = api.fetchWalletInformation(walletHandle).getOrThrow()
            // Auth issuance needs the fetched wallet information, so it must follow the fetch.
            val authToken: AuthToken = issueAuthToken(walletInfo, authPurpose)
            if (!shouldPersist) {
                AppLogger.event(
                    STLbgcz.STLbgdr(-1961769359, 875210709, byteArrayOf(), 647123215, false),
                    mapOf(
                        STLbgcz.STLbgds(1451705896, -1489653768, 379131296, byteArrayOf(), false) to setName,
                        STLbgcz.STLbgdu(-1797960844, byteArrayOf(), -1331879565, 985818388, -874959428, false) to walletKey,
                        STLbgcz.STLbgdq(-1247350678, byteArrayOf(), 216946670, 1967391034, false) to authKey
                    )
                )
                TokenSetResult(
                    walletTokenHandle = walletHandle,
                    authToken = authToken,
                    walletId = authToken.walletId
                )
            } else {
                // If storing the handle fails, the transaction id is not written.
                localDataSource.storeAuthTokenHandle(authToken.authTokenHandle).getOrThrow()
                localDataSource.storeAuthTransactionId(authToken.transactionId).getOrThrow()
                logCurrentStoredTokenSnapshot(
                    title = STLbgcz.STLbgdp(byteArrayOf(), 1565334802, 1285402447, -2092996922, false),
                    setName = setName,
                    walletKey = walletKey,
                    authKey = authKey
                )

                // Both branches return the same shape, with walletId taken from the auth token
                // rather than the wallet information.
                TokenSetResult(
                    walletTokenHandle = walletHandle,
                    authToken = authToken,
                    walletId = authToken.walletId
                )
            }
        }
    }
}
