/*
 * Mobile OTP download failures: network and OTP failures keep their cause, while the two object
 * cases carry no data.
 */
package com.dalridex.oqf.core.domain.error

sealed interface MobileOtpDownloadError : DomainError {
    data class NetworkFailed(val cause: NetworkError) : MobileOtpDownloadError
    data object NotFoundLoginCustomer : MobileOtpDownloadError
    data object NotIssued : MobileOtpDownloadError
    data class MobileOtpFailed(val cause: MobileOtpError) : MobileOtpDownloadError
}
