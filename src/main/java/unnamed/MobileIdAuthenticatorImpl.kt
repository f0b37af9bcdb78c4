/*
 * Asks an injected gateway for an auth token for an online ID and purpose, logging the purpose and
 * whether an auth code was given, then returns the gateway's result as passed through its
 * result-logging call.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import javax.inject.Inject

public class MobileIdAuthenticatorImpl @Inject constructor(
    private val authGateway: MobileIdAuthApi
) : MobileIdAuthenticator {
    override suspend fun requestAuthToken(
        onlineId: String,
        purpose: GovernmentMobileIdServerPurpose,
        authCode: String?
    ): Result<AuthToken> {
        // Null, empty and whitespace-only codes all log as not provided, though the raw value
        // still goes to the gateway.
        val authCodeProvided = !authCode.isNullOrBlank()
        AppLogger.log("[USECASE][RAON] GetAuthTokenUseCase purpose=" + purpose.name + "(" + purpose.purpose + "), authCodeProvided=" + authCodeProvided)
        return authGateway.requestAuthToken(onlineId, purpose, authCode)
        .logUseCaseResult( StringDecoder.decodeStringC(1127615366, -589692294, -1372195689, byteArrayOf(), false) )
    }
}
