/*
 * Logout failures form a single domain error with an optional message.
 */
package com.dalridex.oqf.core.domain.error

sealed interface LogoutError : DomainError {
    data class Error(val message: String? = "") : LogoutError
}
