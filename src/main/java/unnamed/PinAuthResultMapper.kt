/*
 * Copies the two PIN authentication tokens into the domain AuthenticatePinResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult

fun PinAuthTokens.toAuthenticatePinResult(): AuthenticatePinResult =
    AuthenticatePinResult(
        authToken = authToken,
        pinAuthTokenHandle = pinAuthTokenHandle
    )
