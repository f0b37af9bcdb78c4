/*
 * Lists the ways signing with a PIN can fail, from lookup misses and wrong PINs to wrapped signing
 * or nonce errors. Callers query each case for expired authentication or the signing error inside.
 */
package com.dalridex.oqf.core.domain.error

sealed interface OneSignSignWithPinError : DomainError, OneSignErrorContainer {
    // 가입고객 미조회
    data object NotFoundRegisteredCustomer : OneSignSignWithPinError

    // 인증서 미조회
    data object NotFoundCert : OneSignSignWithPinError

    // PIN 검증 실패
    data class WrongPin(
        val failCount    : Int,
        val maxRetryCount: Int,
    ) : OneSignSignWithPinError

    // PIN 5회 초과
    data object WrongPinOver5times : OneSignSignWithPinError

    // 서명 실패
    data class SignFailed(val cause: OneSignError) : OneSignSignWithPinError

    // nonce 발급 실패
    data class GetNonceFailed(val cause: NetworkError) : OneSignSignWithPinError

    /**
     * Expiry comes only from the network error wrapped by a nonce failure; every other case
     * answers false.
     */
    override fun isAuthExpired(): Boolean =
        when (this) {
            is GetNonceFailed -> cause.isAuthExpired()
            else              -> false
        }

    /**
     * Cases are named rather than caught by else, so adding a case fails to compile until it is
     * sorted here.
     */
    override fun pinSignErrorOrNull(): OneSignError? = when (this) {
        is SignFailed           -> cause
        NotFoundRegisteredCustomer,
        is GetNonceFailed,
        NotFoundCert,
        is WrongPin,
        WrongPinOver5times      -> null
    }
}
