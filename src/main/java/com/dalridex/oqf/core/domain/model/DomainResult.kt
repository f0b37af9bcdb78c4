/*
 * Result of a domain operation: success carrying data, or failure carrying a DomainError subtype.
 */
package com.dalridex.oqf.core.domain.model

import com.dalridex.oqf.core.domain.error.DomainError

sealed class DomainResult<out T, out E : DomainError> {
    data class Success<T, E : DomainError>(val data: T) : DomainResult<T, E>()
    data class Failure<T, E : DomainError>(val error: E) : DomainResult<T, E>()
}
