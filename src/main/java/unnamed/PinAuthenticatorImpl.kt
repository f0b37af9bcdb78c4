/*
 * Adapts PinRepository to the PinAuthenticator interface by passing each PIN straight to the
 * repository.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult
import javax.inject.Inject

/**
 * Implementation of PinAuthenticator that delegates to PinRepository.
 */
class PinAuthenticatorImpl @Inject constructor(
    private val repository: PinRepository
) : PinAuthenticator {

    override suspend fun authenticatePin(pin: String): Result<AuthenticatePinResult> {
        // The repository's Result, success or failure, is returned unchanged; the PIN is not
        // checked here.
        return repository.authenticate(pin)
    }
}
