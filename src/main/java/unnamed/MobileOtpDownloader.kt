/*
 * Looks up the logged-in customer's number, then passes it with the force flag to the OTP service
 * and returns that result.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.MobileOtpDownloadError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import javax.inject.Inject

class MobileOtpDownloader @Inject constructor(
    private val downloader: MobileOtpService,
    private val customerNumberUseCase: GetCustomerNumberUseCase
) {

    suspend fun downloadMobileOtp(isForce: Boolean): DomainResult<Unit, MobileOtpDownloadError> {
        // A non-String result, null included, fails as not found and never calls the service.
        return when (val customerNumber = customerNumberUseCase()) {
            is String -> downloader.downloadOtp(customerNumber, isForce)
            else -> DomainResult.Failure(MobileOtpDownloadError.NotFoundLoginCustomer)
        }
    }
}
