/*
 * Lists the ways signing with external authentication can fail, and lets callers ask each case
 * whether authentication has expired or which signing error it carries.
 */
package com.dalridex.oqf.core.domain.error

sealed interface OneSignSignWithExternalAuthError:DomainError, OneSignErrorContainer {
    data object NotFoundCert: OneSignSignWithExternalAuthError

    data object NotFoundRegisteredCustomer: OneSignSignWithExternalAuthError
    data class SignFailed(val cause: OneSignError): OneSignSignWithExternalAuthError

    data class GetNonceFailed(val cause: NetworkError): OneSignSignWithExternalAuthError
    /**
     * Only a failed nonce fetch can report expiry, and it defers to the wrapped network error.
     */
    override fun isAuthExpired(): Boolean =
        when (this) {
            is GetNonceFailed -> cause.isAuthExpired()
            else              -> false
        }

    override fun pinSignErrorOrNull(): OneSignError? = when (this) {
        is SignFailed           -> cause
        NotFoundRegisteredCustomer,
        is GetNonceFailed,
        NotFoundCert            -> null
    }
}
