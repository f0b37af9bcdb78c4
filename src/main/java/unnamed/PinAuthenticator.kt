/*
 * Declares suspending PIN authentication; nonce defaults to null when omitted.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult

interface PinAuthenticator {
    suspend fun authenticatePin(pin: String, nonce: String? = null): Result<AuthenticatePinResult>
}
