/*
 * Lists the ways issuing a joint certificate can fail, as one sealed DomainError type, so a `when`
 * over it can cover every case without an else branch.
 */
package com.dalridex.oqf.core.domain.error

sealed interface JointCertIssueError : DomainError {
    /**
     * The six data classes from here through FileWriteError each carry an integer code and a
     * message, and two instances are equal when both fields match.
     */
    data class CMPError(val errorCode: Int, val errorMessage: String) : JointCertIssueError
    data class CryptoFailError(val errorCode: Int, val errorMessage: String) : JointCertIssueError
    data class NotSupportCa(val errorCode: Int, val errorMessage: String) : JointCertIssueError
    data class CMPServerError(val errorCode: Int, val errorMessage: String) : JointCertIssueError
    data class NetworkError(val errorCode: Int, val errorMessage: String) : JointCertIssueError
    data class FileWriteError(val errorCode: Int, val errorMessage: String) : JointCertIssueError
    /**
     * The cases from here down carry no payload, so any text shown for them must come from the
     * caller.
     */
    data object NotFountCert : JointCertIssueError
    data object PasswordPolicyError : JointCertIssueError
    data object PasswordDifferentError : JointCertIssueError
    data object PasswordSameError : JointCertIssueError
    data object PasswordIncorrectError : JointCertIssueError
    data object SecureKeyPadError : JointCertIssueError
}
