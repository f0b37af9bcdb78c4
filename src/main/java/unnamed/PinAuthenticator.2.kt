package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult

interface PinAuthenticator {

    /**
     * Authenticate PIN
     *
     * @param pin PIN
     * @return Result of PIN authentication
     */
    suspend fun authenticatePin(pin: String): Result<AuthenticatePinResult>
}
