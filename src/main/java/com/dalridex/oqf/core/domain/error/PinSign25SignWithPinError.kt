/*
 * Lists the ways signing with a PIN can fail. Through the DomainError and PinSign25ErrorContainer
 * contracts, each case reports whether it means expired authentication and exposes the underlying
 * PinSign25Error when there is one.
 */
package com.dalridex.oqf.core.domain.error

sealed interface PinSign25SignWithPinError : DomainError, PinSign25ErrorContainer {
    data object NotFoundRegisteredCustomer : PinSign25SignWithPinError
    data class GetNonceFailed(val cause: NetworkError) : PinSign25SignWithPinError
    data class SignFailed(val cause: PinSign25Error) : PinSign25SignWithPinError
    data object NotFoundCert : PinSign25SignWithPinError
    /** 비밀번호 오입력. failCount = 누적 오류 횟수, maxRetryCount = 최대 허용 횟수 */
    data class WrongPin(val failCount: Int, val maxRetryCount: Int) : PinSign25SignWithPinError
    /** 비밀번호 5회 초과 오류 */
    data object WrongPinOver5times : PinSign25SignWithPinError

    /**
     * Only a nonce fetch failure can mean expired authentication, and it asks its network cause;
     * every other case reports false.
     */
    override val isAuthExpired: Boolean get() = when (this) {
        is GetNonceFailed -> cause.isAuthExpired()
        else -> false
    }

    /**
     * Only SignFailed carries a PinSign25Error. The other cases are listed by name so that a new
     * case must be handled here.
     */
    override fun pinSignErrorOrNull(): PinSign25Error? = when (this) {
        is SignFailed -> cause
        NotFoundRegisteredCustomer,
        is GetNonceFailed,
        NotFoundCert,
        is WrongPin,
        WrongPinOver5times -> null
    }
}
