/*
 * Errors from registering external authentication: a missing certificate, a failed network request
 * for a nonce, or a rejected registration. Only the nonce failure can report auth expiry, taken
 * from its NetworkError, and only RegisterFailed yields a PinSign25Error.
 */
package com.dalridex.oqf.core.domain.error

sealed interface PinSign25ExternalAuthRegisterError : DomainError, PinSign25ErrorContainer {

    data object NotFoundCert : PinSign25ExternalAuthRegisterError

    data class GetNonceFailed(
        val cause: NetworkError,
    ) : PinSign25ExternalAuthRegisterError

    data class RegisterFailed(
        val cause: PinSign25Error,
    ) : PinSign25ExternalAuthRegisterError

    override val isAuthExpired: Boolean
        get() = when (this) {
            is GetNonceFailed -> cause.isAuthExpired()
            NotFoundCert,
            is RegisterFailed -> false
        }

    override fun pinSignErrorOrNull(): PinSign25Error? =
        when (this) {
            is GetNonceFailed,
            NotFoundCert -> null
            is RegisterFailed -> cause
        }
}
