/*
 * Merges already decrypted token fields with three keys supplied by the caller into a domain
 * AuthToken, in one stateless step.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DecryptedAuthTokenData

/**
 * AuthTokenMapper - DecryptedAuthTokenData를 도메인 AuthToken으로 변환.
 */
object AuthTokenMapper {

    /**
     * DecryptedAuthTokenData → AuthToken 변환 (입력은 이미 복호화된 데이터)
     */
    @JvmStatic
    fun toAuthToken(data: DecryptedAuthTokenData, appKey: String, deviceKey: String, sessionKey: String): AuthToken {
        // Arguments are positional: the decrypted fields come first, then appKey, deviceKey and
        // sessionKey in that order. A missing signedAuthToken is replaced by a decoded fallback
        // string instead of staying null.
        return AuthToken(
            data.caAppId,
            data.expirationTime,
            data.nonce,
            data.purpose,
            data.signedAuthToken ?: StringDecoder.fromClaims(730255622, ByteArray(0), -2069186447, 1590444837, -1169894499, false),
            data.walletId,
            appKey,
            deviceKey,
            sessionKey,
        )
    }
}
