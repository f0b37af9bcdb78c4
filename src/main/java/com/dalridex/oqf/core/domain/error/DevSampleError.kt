/*
 * Sample failures: access denied with a message, a wrapped network error, or a missing sample.
 */
package com.dalridex.oqf.core.domain.error

sealed interface DevSampleError : DomainError {
    class AccessDenied(val message: String) : DevSampleError
    class Network(val cause: NetworkError) : DevSampleError
    data object NotFoundSample : DevSampleError
}
