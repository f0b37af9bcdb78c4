/*
 * Failures of a PIN version check, also exposed through OneSignErrorContainer for auth-expiry and
 * 1Sign-error queries. Two cases carry a result code and message, and CheckFailed wraps a 1Sign
 * error.
 */
package com.dalridex.oqf.core.domain.error

sealed interface OneSignCheckPinVersionError : DomainError, OneSignErrorContainer {
    data object NotFoundRegisteredCustomer : OneSignCheckPinVersionError
    data object NotFoundCert : OneSignCheckPinVersionError
    data class WrongPinVersion(val resultCode: Int, val errorMessage: String) : OneSignCheckPinVersionError
    data class RevokedBerry(val resultCode: Int, val errorMessage: String) : OneSignCheckPinVersionError
    data class CheckFailed(val cause: OneSignError) : OneSignCheckPinVersionError

    /**
     * Every case reports false, including CheckFailed, without asking its cause.
     */
    override fun isAuthExpired(): Boolean = false
    // Only a failed check carries an underlying 1Sign error.
    override fun pinSignErrorOrNull(): OneSignError? = when (this) {
        NotFoundRegisteredCustomer, NotFoundCert -> null
        is WrongPinVersion -> null
        is RevokedBerry -> null
        is CheckFailed -> cause
    }
}
