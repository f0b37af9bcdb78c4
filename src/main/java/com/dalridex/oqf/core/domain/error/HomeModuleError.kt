/*
 * A home module failure, as one domain error object with no payload.
 */
package com.dalridex.oqf.core.domain.error

sealed interface HomeModuleError : DomainError {
    data object ModuleError : HomeModuleError
}
