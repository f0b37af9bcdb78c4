/*
 * Forwards mobile OTP info requests to the injected service without adding logic of its own.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class MobileOtpUseCase
    @Inject
    constructor(
        @JvmField val repository: MobileOtpService
    ) {
        // The service's success or error result is returned unchanged, with nothing caught or
        // mapped here.
        suspend fun fetchOtpInfo(): DomainResult<MobileOtpAllInfo, MobileOtpError> =
            repository.fetchOtpInfo()
    }
