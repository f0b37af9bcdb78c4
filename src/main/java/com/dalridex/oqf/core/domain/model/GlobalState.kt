/*
 * Holds app-wide state: either service disabled with its info, or none.
 */
package com.dalridex.oqf.core.domain.model

sealed interface GlobalState {
    data class ServiceDisabled(val info: ServiceDisableInfo) : GlobalState
    data object None : GlobalState
}
