package com.dalridex.oqf.core.domain.error

/**
 * 공동인증서 비밀번호 변경 관련 Error
 */
sealed interface JointCertPasswordError : DomainError {

    /** 공동인증서 정보 없음 */
    data object NotFountCert : JointCertPasswordError

    /** 비밀번호 불일치 */
    data object PasswordIncorrectError : JointCertPasswordError

    /** 보안키패드 처리 실패 */
    data object SecureKeyPadError : JointCertPasswordError

    /** 암호화 처리 실패 */
    data object CryptoFailError : JointCertPasswordError

    /** 파일 쓰기 실패 */
    data object FileWriteError : JointCertPasswordError

    /** 비밀번호 정책 위반 */
    data object PasswordPolicyError : JointCertPasswordError

    /** 새 비밀번호 = 현재 비밀번호 */
    data object PasswordSameError : JointCertPasswordError
}
