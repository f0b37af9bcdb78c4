/*
 * Shared view over PIN-sign errors: the wrapped PinSign25Error, if present, and whether
 * authentication expired.
 */
package com.dalridex.oqf.core.domain.error

sealed interface PinSign25ErrorContainer {
    fun pinSignErrorOrNull(): PinSign25Error?
    val isAuthExpired: Boolean
}
