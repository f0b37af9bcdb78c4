/*
 * Resolves wallet issue tokens and wallet ids for each WalletPurpose, around a suspend fetcher
 * that is injected into the class. Token methods log the request first, then return a token that
 * is already available. Only when none is available do they obtain a new one.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

class WalletIssueTokenRepository(
    @JvmField val tokenFetcher: (suspend (String) -> Result<String>)
) {

    /**
     * ISSUE_DID 토큰을 캐시에서 찾고, 없으면 새로 발급합니다.
     * walletId는 로그 문맥 용도로만 사용합니다.
     */
    suspend fun loadIssueDidTokenOrIssueFresh(walletId: String): Result<IssuedWalletToken> {
        logIssueEvent(
            tag = STLbgcz.STLbgdv(-1626364916, -429493943, byteArrayOf(), -748448242, 1366815493, false),
            purpose = WalletPurpose.ISSUE_DID,
            authPurpose = GovernmentMobileIdServerPurpose.ISSUE_DID,
            walletId = walletId
        )
        // The purpose-specific cache is checked before the general cached token, and the first
        // non-null hit returns at once, so getAuthToken never runs.
        cachedIssueToken(WalletPurpose.ISSUE_DID)?.let { return Result.success(it) }
        loadCachedIssueToken()?.let { return Result.success(it) }

        // This is reached only when both caches miss. A failed getAuthToken stays a failure
        // through map, and a null from walletIdFor falls back to the same default id that
        // loadStoredIssueWalletId uses.
        return getAuthToken(
            purpose = WalletPurpose.ISSUE_DID,
            serverPurpose = GovernmentMobileIdServerPurpose.ISSUE_DID
        ).map { authToken ->
            IssuedWalletToken(
                walletId = walletIdFor(WalletPurpose.ISSUE_DID)
                    ?: STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, ByteArray(0), 265753598, false),
                authToken = authToken
            )
        }
    }

    suspend fun requestIssueToken(
        purpose: WalletPurpose,
        authPurpose: GovernmentMobileIdServerPurpose
    ): IssuedWalletToken? = loadIssueToken(purpose, authPurpose)

    /**
     * 토큰을 보관하지 않는 purpose면 기본 walletId를 반환합니다.
     */
    suspend fun loadStoredIssueWalletId(purpose: WalletPurpose): String {
        // Purposes that keep no token skip the fetcher entirely and get the default id.
        if (!isTokenKept(purpose)) {
            return STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, ByteArray(0), 265753598, false)
        }

        // A failed fetch is replaced by the default id, so resolveWalletId always receives a
        // string and this method never returns a failure.
        val walletId = tokenFetcher(walletPurposeKey(purpose))
            .getOrDefault(STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, ByteArray(0), 265753598, false))

        return resolveWalletId(
            walletId,
            fallback = STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, ByteArray(0), 265753598, false)
        )
    }

    suspend fun loadOrIssueStoredIssueToken(
        purpose: WalletPurpose,
        authPurpose: GovernmentMobileIdServerPurpose,
        walletId: String
    ): Result<IssuedWalletToken> {
        logIssueEvent(
            tag = STLbgcz.STLbgdn(1879972673, byteArrayOf(), -1007828030, false),
            purpose = purpose,
            authPurpose = authPurpose,
            walletId = walletId
        )
        // Only a null result from requestIssueToken leads to issuing an ephemeral token.
        requestIssueToken(purpose, authPurpose)?.let { return Result.success(it) }

        return issueEphemeralAuthToken(
            purpose = purpose,
            authPurpose = authPurpose,
            walletId = walletId
        )
    }

}
