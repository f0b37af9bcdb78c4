/*
 * A ZeroPay CPM payment result is either still pending or failed with a ZeroPayError.
 */
package com.dalridex.oqf.core.domain.error

sealed class ZeroPayCpmPaymentError : DomainError {
    data object Pending : ZeroPayCpmPaymentError()
    data class Exception(val cause: ZeroPayError) : ZeroPayCpmPaymentError()
}
