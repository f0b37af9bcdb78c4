/*
 * Names how an open banking call can fail: a wrapped network fault, or a reported service state.
 */
package com.dalridex.oqf.core.domain.error

sealed interface OpenBankingError : DomainError {
    data class Network(val cause: NetworkError) : OpenBankingError

    // 시스템 점검
    data object SystemInspection : OpenBankingError
    data object Unknown          : OpenBankingError
    data object Suspended        : OpenBankingError
    data object Closed           : OpenBankingError
}
