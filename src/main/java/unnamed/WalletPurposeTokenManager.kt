/*
 * Manages wallet authentication tokens by purpose, with VC issuance handled apart from every other
 * purpose. The lookup methods read the current purpose from TokenAccessor. They return the VC
 * token and VC auth token for ISSUE_VC, the DID ones for any other non-null purpose, and null when
 * no purpose is set. PurposeAuthToken results pair an auth token with a purpose string, using a
 * decoded fallback string when no purpose string exists. When the server session expires, tokens
 * are cleared, the purpose is reset and both purposes are reissued.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

class WalletPurposeTokenManager {

    suspend fun issueVc() {
        issuePurposeToken(
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC,
            StringDecoder.decodeThreeKeyString(96828302, -1145737822, byteArrayOf(), 727823000, false)
        )
    }

    suspend fun clearIssuedPurposeTokensOnServerSessionExpired() {
        clearPurposeTokens()
        // With the purpose null, getCurrentAuthToken and getPurposeToken return null until a
        // purpose is set again.
        TokenAccessor.setCurrentPurpose(null)
        // Issue the DID token again first, then the VC token
        reissuePurposeToken(
            WalletPurpose.ISSUE_DID,
            GovernmentMobileIdServerPurpose.ISSUE_DID,
            StringDecoder.decodeTwoKeyString(-310797895, -9658879, byteArrayOf(), false),
            StringDecoder.decodeStringF(-2018381372, -1475838429, 1440229927, byteArrayOf(), 1124402403, false)
        )
        // Both reissue calls pass the same decoded strings, and only the purposes differ.
        reissuePurposeToken(
            WalletPurpose.ISSUE_VC,
            GovernmentMobileIdServerPurpose.ISSUE_VC,
            StringDecoder.decodeTwoKeyString(-310797895, -9658879, byteArrayOf(), false),
            StringDecoder.decodeStringF(-2018381372, -1475838429, 1440229927, byteArrayOf(), 1124402403, false)
        )
    }

    suspend fun getVcTokenForCurrentPurpose(): String? {
        // A null purpose also returns null here, as does any purpose other than ISSUE_VC, unlike
        // getCurrentPurposeString.
        if (TokenAccessor.currentPurpose() != WalletPurpose.ISSUE_VC) {
            return null
        }
        return TokenAccessor.vcToken()
    }

    fun getCurrentPurposeString(): String? =
        when (TokenAccessor.currentPurpose()) {
            WalletPurpose.ISSUE_VC -> TokenAccessor.vcToken()
            // Null is matched on its own so that an unset purpose never reaches the DID branch.
            null -> null
            else -> TokenAccessor.didToken()
        }

    fun getCurrentAuthToken(): AuthToken? =
        when (TokenAccessor.currentPurpose()) {
            WalletPurpose.ISSUE_VC -> TokenAccessor.vcAuthToken()
            null -> null
            else -> TokenAccessor.didAuthToken()
        }

    fun getPurposeToken(): PurposeAuthToken? {
        // Only a missing auth token ends the lookup, because a missing purpose string is replaced
        // by the decoded fallback.
        val authToken = getCurrentAuthToken() ?: return null
        val purposeString = getCurrentPurposeString() ?: StringDecoder.decodeStringF(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false)
        return PurposeAuthToken(purposeString, authToken)
    }

    suspend fun getOrIssueIssuedAuthToken(
        walletPurpose: WalletPurpose,
        requiredServerPurpose: GovernmentMobileIdServerPurpose
    ): Result<PurposeAuthToken> {
        val cached = getCachedPurposeToken(walletPurpose)
        if (cached != null) {
            return Result.success(cached)
        }

        // Result.map wraps only a success, so a failure from getAuthToken is returned as it is.
        return getAuthToken(walletPurpose, requiredServerPurpose).map { authToken ->
            val purposeString = getPurposeString(walletPurpose) ?: StringDecoder.decodeStringF(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false)
            PurposeAuthToken(purposeString, authToken)
        }
    }
}
