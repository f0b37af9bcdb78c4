/*
 * Holds a ZeroPay failure's code, message and detail message as a domain error.
 */
package com.dalridex.oqf.core.domain.error

data class ZeroPayError(
    val code: String,
    val message: String,
    val detailMessage: String,
) : DomainError
