/*
 * Implements TokenService by passing each token request straight to FaceAuthService.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import javax.inject.Inject

class TokenServiceImpl @Inject constructor(
    @JvmField val faceAuthService: FaceAuthService,
) : TokenService {
    /**
     * Passes purpose.purpose rather than the WalletPurpose itself, and returns the session-id
     * Result unchanged.
     */
    override suspend fun requestToken(purpose: WalletPurpose, customerName: String): Result<String> {
        return faceAuthService.requestSessionId(purpose.purpose, customerName)
    }
}
