package com.dalridex.oqf.core.domain.error

sealed interface JointCertFetchError : DomainError {
    data object NotFountCert : JointCertFetchError
    // 추가 Error가 필요시 작성
}
