/*
 * Nonce failures as domain errors; the message may be null.
 */
package com.dalridex.oqf.core.domain.error

sealed interface CalleVioError : DomainError {
    data class NonceError(val message: String?) : CalleVioError
}
