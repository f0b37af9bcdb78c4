/*
 * Cloud connect failures, each wrapping the network or 1Sign error behind it, which the container
 * methods sort by type.
 */
package com.dalridex.oqf.core.domain.error

sealed interface OneSignCloudConnectError : DomainError, OneSignErrorContainer {
    data class GetCloudRegisterCodeFailed(val cause: NetworkError) : OneSignCloudConnectError
    data class RegisterDeviceFailed(val cause: OneSignError) : OneSignCloudConnectError
    data class CloudConnectFailed(val cause: OneSignError) : OneSignCloudConnectError

    /**
     * Only the network cause can signal expired auth; the 1Sign-backed cases always report false.
     */
    override fun isAuthExpired(): Boolean = when (this) {
        is GetCloudRegisterCodeFailed -> cause.isAuthExpired()
        is RegisterDeviceFailed -> false
        is CloudConnectFailed -> false
    }
    /**
     * Returns the cause only when it is a 1Sign error.
     */
    override fun pinSignErrorOrNull(): OneSignError? = when (this) {
        is GetCloudRegisterCodeFailed -> null
        is RegisterDeviceFailed -> cause
        is CloudConnectFailed -> cause
    }
}
