/*
 * Use case whose sendOtp delegates to the injected MobileOtpService's deleteOtp and returns its
 * DomainResult unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class SendOtpUseCase @Inject constructor(
    val repository: MobileOtpService
) {
    suspend fun sendOtp(): DomainResult<Unit, MobileOtpError> {
        return repository.deleteOtp()
    }
}
