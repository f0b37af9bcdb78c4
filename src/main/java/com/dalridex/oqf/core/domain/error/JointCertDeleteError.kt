/*
 * Delete failure for a joint certificate that was not found; no payload.
 */
package com.dalridex.oqf.core.domain.error

sealed interface JointCertDeleteError : DomainError {
    data object NotFountCert : JointCertDeleteError
}
