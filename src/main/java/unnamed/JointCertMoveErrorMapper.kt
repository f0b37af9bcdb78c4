/*
 * Converts each AuthError2 case into the matching JointCertMoveError, carrying over the error code
 * and message wherever the source case has them.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertMoveError

/**
 * [AuthError2] → [JointCertMoveError] 매핑.
 */
fun toJointCertMoveError(e: AuthError2): JointCertMoveError = when (e) {
    is AuthError2.SolutionError -> JointCertMoveError.SolutionError(e.errorCode, e.errorMessage)
    is AuthError2.NetworkError -> JointCertMoveError.NetworkError(e.errorCode, e.errorMessage)
    // An empty result is reported as a missing certificate.
    AuthError2.EmptyError -> JointCertMoveError.NotFountCert
    AuthError2.SaveCertFailure -> JointCertMoveError.SaveCertFailed
    is AuthError2.NotFoundAuthNumber -> JointCertMoveError.NotFoundAuthNumber(e.errorCode, e.errorMessage)
}
