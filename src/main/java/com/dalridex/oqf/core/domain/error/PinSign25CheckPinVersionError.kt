/*
 * Errors from checking a PIN version: the two not-found cases carry no detail and yield no
 * PinSign25Error, while CheckFailed wraps one and exposes it through pinSignErrorOrNull; no case
 * reports auth expiry.
 */
package com.dalridex.oqf.core.domain.error

sealed interface PinSign25CheckPinVersionError : DomainError, PinSign25ErrorContainer {

    data object NotFoundRegisteredCustomer : PinSign25CheckPinVersionError

    data object NotFoundCert : PinSign25CheckPinVersionError

    data class CheckFailed(
        val cause: PinSign25Error,
    ) : PinSign25CheckPinVersionError

    override val isAuthExpired: Boolean
        get() = false

    override fun pinSignErrorOrNull(): PinSign25Error? =
        when (this) {
            NotFoundRegisteredCustomer, NotFoundCert -> null
            is CheckFailed -> cause
        }
}
