/*
 * Errors from issuing a certificate: a missing registered customer, a network failure or a
 * PinSign25 failure, each of the last two tagged with the phase that failed.
 */
package com.dalridex.oqf.core.domain.error

/**
 * Subclasses pass their PinSign25Error, or null, to this constructor, so pinSignErrorOrNull just
 * returns it; only PinSign25Failed passes one.
 */
sealed class PinSign25IssueError(
    private val pinSign25Error: PinSign25Error?,
) : DomainError, PinSign25ErrorContainer {

    data object NotFoundRegisteredCustomer : PinSign25IssueError(
        pinSign25Error = null,
    )

    data class NetworkFailed(
        val phase: NetworkPhase,
        val cause: NetworkError,
    ) : PinSign25IssueError(
        pinSign25Error = null,
    )

    data class PinSign25Failed(
        val phase: PinSign25Phase,
        val cause: PinSign25Error,
    ) : PinSign25IssueError(
        pinSign25Error = cause,
    )

    enum class PinSign25Phase {
        IssueCert,
        RegisterExternalAuth,
    }

    enum class NetworkPhase {
        GetCertRegistrationCode,
    }

    override val isAuthExpired: Boolean
        get() = when (this) {
            NotFoundRegisteredCustomer,
            is PinSign25Failed -> false
            is NetworkFailed -> cause.isAuthExpired()
        }

    override fun pinSignErrorOrNull(): PinSign25Error? = pinSign25Error
}
