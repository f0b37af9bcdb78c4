/*
 * Lists the ways moving a joint certificate can fail, as a sealed DomainError type; here the
 * carried codes are strings, not integers.
 */
package com.dalridex.oqf.core.domain.error

sealed interface JointCertMoveError : DomainError {
    data class NotFoundAuthNumber(val code: String, val message: String) : JointCertMoveError
    data class NetworkError(val code: String, val message: String) : JointCertMoveError
    data class SolutionError(val code: String, val message: String) : JointCertMoveError
    /**
     * These two singletons carry no code or message.
     */
    data object SaveCertFailed : JointCertMoveError
    data object NotFountCert : JointCertMoveError
}
