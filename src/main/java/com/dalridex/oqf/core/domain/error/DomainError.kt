/*
 * Sealed root of domain errors, so implementers must share its module and package.
 */
package com.dalridex.oqf.core.domain.error

sealed interface DomainError
