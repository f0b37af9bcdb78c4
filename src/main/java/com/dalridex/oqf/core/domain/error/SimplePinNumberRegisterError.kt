/*
 * Registering a simple PIN fails with either a business error that has a code and message, or a
 * wrapped network error.
 */
package com.dalridex.oqf.core.domain.error

sealed interface SimplePinNumberRegisterError : DomainError {
    data class BusinessError(val code: String, val message: String) : SimplePinNumberRegisterError
    data class Exception(val cause: NetworkError) : SimplePinNumberRegisterError
}
