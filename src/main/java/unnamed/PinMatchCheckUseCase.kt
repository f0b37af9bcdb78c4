/*
 * Delegates a PIN match and strength check to the PinSign repository and returns its DomainResult
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class PinMatchCheckUseCase @Inject constructor(
    private val pinSignRepository: PinSignRepository
) {
    /**
     * No validation happens here; the service name and the PIN are passed straight to the
     * repository.
     */
    suspend fun execute(sPinSignServiceName: String, selectedPin: String): DomainResult<Unit, PinSign25PinMatchAndStrengthError> {
        return pinSignRepository.check(sPinSignServiceName, selectedPin)
    }
}
