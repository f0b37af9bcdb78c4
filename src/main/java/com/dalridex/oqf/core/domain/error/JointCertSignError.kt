package com.dalridex.oqf.core.domain.error

/**
 * 공동인증서 전자서명 관련 Error
 */
sealed interface JointCertSignError : DomainError {

    /** 공동인증서 정보 없음 */
    data object NotFountCert : JointCertSignError

    /** 비밀번호 불일치 */
    data object PasswordIncorrectError : JointCertSignError

    /** 1차 전자서명 데이터 누락 */
    data object PrimarySignatureRequiredError : JointCertSignError

    /** TBS 파라미터 무효 */
    data object InvalidTbsParamError : JointCertSignError

    /** 보안키패드 처리 실패 */
    data object SecureKeyPadError : JointCertSignError
}
