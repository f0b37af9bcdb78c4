/*
 * The ways setting auto-login can fail: no registered customer, or a wrapped network error.
 */
package com.dalridex.oqf.core.domain.error

sealed interface SetAutoLoginError : DomainError {
    data object NotFoundRegisteredCustomer : SetAutoLoginError
    data class Exception(val cause: NetworkError) : SetAutoLoginError
}
