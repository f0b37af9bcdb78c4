/*
 * Rewrites the stored wallet token handle for a temporary-token flow, except for DID issuance. It
 * requests a token for a fixed wallet id, reads the previously active wallet id, builds a
 * canonical id from the returned payload, and stores that id. It then logs an analytics event. The
 * previous id must be read before the store, because the lookup reads the stored handle.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletRepository @Inject constructor(
    @JvmField val localDataSource: LocalDataSource
) : AccountApi {
    // Reads the stored token handle and asks the wallet SDK for the wallet id behind it.
    // Falls back to the default text when the handle is missing or blank, or when the lookup fails.
    private suspend fun resolveActiveWalletIdFromSdk(): String {
        val walletToken = localDataSource.loadWalletTokenHandle()
            .getOrDefault(StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false))
        if (walletToken.isBlank()) {
            return StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
        }
        return runCatching {
            // The lookup uses the bound form of the token, not the raw stored handle.
            val boundToken = bindWalletToken(walletToken)
            getWallet().getWalletInformation(boundToken).walletId
                ?: StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false)
        }
            .getOrDefault(StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1366932817, -1823050053, 1381993487, -1101911334, false))
    }

    /**
     * Any failure in the token request, id building or storing propagates to the caller.
     */
    private suspend fun alignExistingWalletContextForTempToken(purpose: Int) {
        // DID issuance keeps the current wallet context.
        if (purpose == WalletPurpose.ISSUE_DID.purpose) {
            return
        }
        // The token is always requested under the VC-issuance purpose key, whatever purpose the
        // caller passed.
        val walletPurposeKey = WalletPurpose.ISSUE_VC.purpose
        val walletId = "wallet_" + walletPurposeKey

        val issuePayload = requestWalletToken(walletId, emptySet())
        val previousWalletIdentity = resolveActiveWalletIdFromSdk()
        val formattedDid = DidFormatter.format(issuePayload.getCasDid())
        val canonicalWalletId = buildWalletId(
            getWallet(),
            issuePayload.getCasDid(),
            issuePayload.getPurposeKey(),
            issuePayload.getTokenValue(),
        )

        // getOrThrow makes a failed store abort here, so no analytics event is logged for it.
        localDataSource.storeWalletTokenHandle(canonicalWalletId).getOrThrow()

        // The event carries the caller's original purpose, not the VC-issuance key used for the
        // request.
        Analytics.logEvent(
            StringDecoder.decodeTwoKeysBytesTwoKeys(1077054829, -278161516, byteArrayOf(), 1540829978, -1187077037, false),
            mapOf(
                StringDecoder.decodeFourKeysBytes(956512680, -1147019412, 845615471, -1851374249, byteArrayOf(), false) to purpose,
                StringDecoder.decodeThreeKeysBytes(1701521671, 681294342, -200770899, byteArrayOf(), false) to issuePayload.getContextId(),
                StringDecoder.decodeFourKeysBytes(-820472897, 1635908377, -1784388250, -1247092312, byteArrayOf(), false) to formattedDid,
                StringDecoder.decodeKeyBytesTwoKeys(-400863682, byteArrayOf(), -764259105, 803243375, false) to previousWalletIdentity,
            )
        )
    }
}
