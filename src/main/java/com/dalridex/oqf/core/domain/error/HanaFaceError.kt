/*
 * A face certificate registration failure, as one domain error with no payload.
 */
package com.dalridex.oqf.core.domain.error

sealed interface HanaFaceError : DomainError {
    data object FailedRegisterFaceCert : HanaFaceError
}
