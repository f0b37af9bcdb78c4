/*
 * Passes a PIN and its check value to the injected OneSignRepository and returns that result
 * unchanged: Unit on success or a match-and-strength error.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignPinMatchAndStrengthError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlin.Unit

class OneSignPinVerifier @Inject constructor(private val verifier: OneSignRepository) {
    suspend fun verifyPin(pin: String, check: String): DomainResult<Unit, OneSignPinMatchAndStrengthError> {
        return verifier.verify(pin, check)
    }
}
