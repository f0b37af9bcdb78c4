/*
 * Routes an IC-card authentication request by its subtype. Standard requests pass each field
 * unchanged to the injected service, and that service's Result is returned as is. The
 * dedicated-wallet variant throws instead.
 */
package unnamed

import android.content.Intent
import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class IcCardAuthenticatorImpl @Inject constructor(
    val authenticationService: IcCardAuthenticationService
) : IcCardAuthenticator {

    override suspend fun authenticate(
        request: AuthenticateIcCardRequest
    ): Result<IcCardAuthenticateResult> = when (request) {
        is AuthenticateIcCardRequest.Standard -> authenticationService.authenticateIcCard(
            walletTokenHandle = request.walletTokenHandle,
            issuerTokenHandle = request.issuerTokenHandle,
            transactionId = request.transactionId,
            requestId = request.requestId,
            intent = request.intent,
            vcType = request.vcType
        )

        is AuthenticateIcCardRequest.AuthenticateIcCardForDedicatedWallet -> {
            // This branch throws rather than returning Result.failure, so callers of authenticate
            // get an exception for this subtype, not a failed Result.
            throw IllegalArgumentException()
        }
    }
}
