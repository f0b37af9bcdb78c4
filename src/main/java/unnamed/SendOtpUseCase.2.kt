/*
 * Passes the OTP request to the injected MobileOtpService's updateOtp and returns its DomainResult
 * as is, adding no logic.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlin.Unit

class SendOtpUseCase @Inject constructor(
    val otpRepository: MobileOtpService,
) {
    suspend fun sendOtp(otpRequest: OtpRequest): DomainResult<Unit, MobileOtpError> =
        otpRepository.updateOtp(otpRequest)
}
