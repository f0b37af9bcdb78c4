/*
 * Injected use case that hands an OTP request straight to MobileOtpService and returns its
 * DomainResult, success or MobileOtpError, unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

/**
 * Mobile OTP UseCase
 */
class MobileOtpUseCase @Inject constructor(
    private val otpService: MobileOtpService,
) {

    suspend fun requestOtp(saleData: MobileOtpRequest): DomainResult<Unit, MobileOtpError> =
        otpService.requestOtp(saleData)
}
