/*
 * Resolves a wallet token for a WalletPurpose, either by reusing a stored token or by calling the
 * injected fetcher, and clears the tokens held in the shared WalletTokenCache. All storage and
 * fetching goes through the four suspend function properties passed to the constructor. A lookup
 * checks, in order, whether a fresh issue is forced, whether the purpose has a server purpose, and
 * whether the stored token and handle are both non-blank and the handle has not expired. Clearing
 * works on two slot pairs, one for ISSUE_VC and one for the other purposes, which share one
 * issuedPurpose marker.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * Obtains wallet tokens per [WalletPurpose]. A stored token is reused while it and its
 * handle are present and the handle has not expired; otherwise a fresh token is fetched.
 */
class WalletTokenManager(
    @JvmField val walletTokenFetcher: suspend (WalletPurpose) -> Result<String>,
    @JvmField val walletTokenLoader: suspend (String) -> Result<String>,
    @JvmField val walletTokenHandleLoader: suspend (String) -> Result<String>,
    @JvmField val isFreshIssueRequired: suspend () -> Boolean,
) {
    suspend fun loadIssueWalletTokenHandleOrIssueFresh(mode: WalletPurpose, purpose: String): Result<String> {
        // The same tag keys both the handle read and the token read, so the two reads refer to one
        // stored slot.
        val tag = purposeTag(mode)
        ObfuscatedLogger.d(
            STLbgcz.STLbgdn(606355704, byteArrayOf(), 1596836689, false),
            STLbgcz.STLbgdx(-759823181, -623769520, -1042884352, 2114955702, byteArrayOf(), false),
            mapOf(
                STLbgcz.STLbgdo(1494109093, -1912229372, byteArrayOf(), false) to mode.purpose,
                "purposeTag" to tag,
                "suppressPutFileA" to CardOS.state.suppressPutFileA.toString(),
                "suppressPutFileB" to CardOS.state.suppressPutFileB.toString(),
            ),
        )
        // A forced fresh issue skips the server-purpose check and the stored reads, and the
        // fetcher's Result is returned as is, failures included.
        if (isFreshIssueRequired()) {
            return walletTokenFetcher(mode)
        }
        // Purposes without a server-side counterpart are always issued fresh.
        if (!supportsServerPurpose(mode)) {
            ObfuscatedLogger.d(
                STLbgcz.STLbgdn(606355704, byteArrayOf(), 1596836689, false),
                STLbgcz.STLbgdp(byteArrayOf(), -1616571653, -1470487662, 325945459, false),
                mapOf(
                    "mode" to mode.purpose,
                    STLbgcz.STLbgdq(1534785427, byteArrayOf(), 1814966502, -339274389, false) to toServerPurpose(mode).name,
                    "purposeTag" to tag,
                ),
            )
            return walletTokenFetcher(mode)
        }
        // A failed load is replaced by a fallback value rather than returned, so a storage error
        // never fails this call; the blank checks below decide what happens next.
        val handle = walletTokenHandleLoader(tag)
            .getOrDefault(STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false))
        val token = walletTokenLoader(tag)
            .getOrDefault(STLbgcz.STLbgdw(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false))
        // Stays null when the handle is blank, so isTokenExpired runs only on a non-blank handle.
        val expired = handle.takeIf { it.isNotBlank() }?.let { isTokenExpired(it) }
        ObfuscatedLogger.d(
            STLbgcz.STLbgdn(606355704, byteArrayOf(), 1596836689, false),
            STLbgcz.STLbgdt(byteArrayOf(), -384987700, -1669165093, -1942905262, 843996469, false),
            mapOf(
                STLbgcz.STLbgdq(1585335611, byteArrayOf(), -1166010502, 760825644, false) to tag,
                STLbgcz.STLbgdn(-1886301193, byteArrayOf(), 887516583, false) to handle.length,
                STLbgcz.STLbgdt(byteArrayOf(), 442891433, 662808864, -948307418, 1807170880, false) to token.length,
                "mode" to mode.purpose,
                "tokenExpired" to expired.toString(),
            ),
        )
        // Reuse needs all three conditions, and a null expiry does not count as unexpired. For
        // example, a present token and handle with isTokenExpired returning false give the stored
        // token without a fetch, while true or null falls through to the fetcher.
        if (token.isNotBlank() && handle.isNotBlank() && expired == false) {
            return Result.success(token)
        }
        return walletTokenFetcher(mode)
    }

    /**
     * Clears the cached wallet token for [mode]; a null [mode] clears every slot.
     */
    suspend fun clearCachedWalletToken(mode: WalletPurpose?) {
        when (mode) {
            null -> {
                WalletTokenCache.issuedPurpose = null
                WalletTokenCache.walletTokenHandle = null
                WalletTokenCache.walletToken = null
                WalletTokenCache.vcWalletTokenHandle = null
                WalletTokenCache.vcWalletToken = null
            }
            WalletPurpose.ISSUE_VC -> {
                // issuedPurpose is shared by both slot pairs, so it is reset only when it points
                // at the pair being cleared, and clearing VC keeps a non-VC marker.
                if (WalletTokenCache.issuedPurpose == WalletPurpose.ISSUE_VC) {
                    WalletTokenCache.issuedPurpose = null
                }
                WalletTokenCache.vcWalletTokenHandle = null
                WalletTokenCache.vcWalletToken = null
            }
            else -> {
                // Every non-VC purpose clears the general pair and leaves the VC pair untouched.
                if (WalletTokenCache.issuedPurpose != WalletPurpose.ISSUE_VC) {
                    WalletTokenCache.issuedPurpose = null
                }
                WalletTokenCache.walletTokenHandle = null
                WalletTokenCache.walletToken = null
            }
        }
    }

    /**
     * Issues a token for ISSUE_DID by passing the client purpose and its matching server purpose
     * to issueWalletToken.
     */
    suspend fun issueDidToken() {
        issueWalletToken(
            WalletPurpose.ISSUE_DID,
            GovernmentMobileIdServerPurpose.ISSUE_DID,
            STLbgcz.STLbgdo(179139688, 1194390911, byteArrayOf(), false),
        )
    }
}
