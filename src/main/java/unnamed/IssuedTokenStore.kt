/*
 * Rebuilds a stored DID-issue authentication token from three injected suspend loaders, and clears
 * issued tokens after use. The primary loader is keyed by the wallet purpose label, while the
 * other two are keyed by the government server label. Both clearing helpers run
 * clearStoredIssueToken inside runCatching, so its failures are logged rather than thrown.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

class IssuedTokenStore(
    @JvmField val primaryTokenLoader: suspend (String) -> Result<String>,
    @JvmField val secondaryTokenLoader: suspend (String) -> Result<String>,
    @JvmField val tertiaryTokenLoader: suspend (String) -> Result<String>,
) {

    // Returns null when either of the tokens loaded for the server purpose is blank.
    private suspend fun loadStoredIssueDidToken(): StoredIssueDidResult? {
        val issuePurpose = GovernmentMobileIdServerPurpose.ISSUE_DID
        val purposeName = purposeLabel(WalletPurpose.ISSUE_DID)
        val serverPurposeName = governmentLabel(issuePurpose)

        // If a loader fails, getOrDefault substitutes the decoded fallback instead of throwing,
        // and the client id is used either way.
        val clientId =
            primaryTokenLoader(purposeName).getOrDefault(
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
            )

        val issuedSvcTx =
            secondaryTokenLoader(serverPurposeName).getOrDefault(
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
            )

        val responseBody =
            tertiaryTokenLoader(serverPurposeName).getOrDefault(
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
            )

        // All three loaders have already run before these checks, so a null result still costs
        // three loads. The response body is tested before the service transaction value.
        if (responseBody.isBlank()) {
            return null
        }
        if (issuedSvcTx.isBlank()) {
            return null
        }

        // The purpose string comes from the server purpose, and one argument is requestIssueToken
        // applied to the loaded client id. The two loaded server values follow that argument in
        // load order.
        val authToken =
            AuthToken(
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                issuePurpose.purpose.toString(),
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                this.requestIssueToken(
                    clientId,
                    StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
                ),
                issuedSvcTx,
                responseBody,
                StringDecoder.decodeKeyedString(1914100620, 1202184206, 1144011775, byteArrayOf(), 265753598, false),
            )

        // Pairs the client id with the built token so callers get both.
        return StoredIssueDidResult(clientId, authToken)
    }

    // Failures while clearing the stored token are only logged.
    private suspend fun clearIssuedPurposeTokensAfterSuccess(
        purpose: WalletPurpose,
        purpose1: GovernmentMobileIdServerPurpose,
        s: String,
    ) {
        // These two steps sit outside runCatching, so if either fails, the stored-token clear
        // below is skipped.
        clearIssuedPurposeTokens(purpose)
        ConfigProvider.config.clear(null)
        runCatching {
            clearStoredIssueToken(
                purpose,
                purpose1,
                s,
                StringDecoder.decodeStringB(byteArrayOf(), -119989414, 1020903862, false),
            )
        }.onFailure { error ->
            Logger2.Instance.errorThrowableFormatted(
                error,
                "Failed to clear issued token after success. reason=" + s,
            )
        }
    }

    /**
     * Unlike the after-success variant, this clears only the stored issue token, using the
     * caller's fourth argument, and leaves purpose tokens and config untouched.
     */
    private suspend fun clearStoredIssueTokenSafely(
        purpose: WalletPurpose,
        purpose1: GovernmentMobileIdServerPurpose,
        s: String,
        s1: String,
    ) {
        runCatching {
            // s is passed through and also echoed in the log message as the reason.
            clearStoredIssueToken(purpose, purpose1, s, s1)
        }.onFailure { error ->
            Logger2.Instance.errorThrowableFormatted(
                error,
                "Failed to clear issued token. reason=" + s,
            )
        }
    }

}
