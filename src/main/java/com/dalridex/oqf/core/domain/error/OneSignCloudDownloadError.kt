/*
 * Sealed hierarchy of cloud download failures: PIN mismatches, SDK failures tagged with the step
 * that failed, network failures tagged with their request, and missing customer or certificate.
 */
package com.dalridex.oqf.core.domain.error

sealed class OneSignCloudDownloadError : DomainError, OneSignErrorContainer {
    data class WrongPin(val failCount: Int, val maxRetryCount: Int) : OneSignCloudDownloadError()
    data object WrongPinOver5times : OneSignCloudDownloadError()

    enum class OneSignPhase {
        ConnectCloud,
        RegisterDeviceCloud,
        DownloadCert,
        RegisterExternalAuth,
    }

    data class OneSignException(val phase: OneSignPhase, val cause: OneSignError) : OneSignCloudDownloadError()

    enum class NetworkPhase {
        GetCloudRegisterCode,
    }

    data class NetworkException(val phase: NetworkPhase, val cause: NetworkError) : OneSignCloudDownloadError()
    data object NotFoundRegisteredCustomer : OneSignCloudDownloadError()
    data object NotFoundCert : OneSignCloudDownloadError()

    /**
     * Only OneSignException yields its wrapped cause; every other case returns null.
     */
    override fun pinSignErrorOrNull(): OneSignError? = if (this is OneSignException) cause else null
    /**
     * Auth expiry is delegated to the wrapped NetworkError, so all non-network cases report false.
     */
    override fun isAuthExpired(): Boolean = if (this is NetworkException) cause.isAuthExpired() else false
}
