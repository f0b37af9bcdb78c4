/*
 * NFilter failures reduce to one case holding a nullable message.
 */
package com.dalridex.oqf.core.domain.error

sealed interface NFilterError : DomainError {
    data class Error(val message: String?) : NFilterError
}
